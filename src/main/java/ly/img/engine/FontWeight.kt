package ly.img.engine

/**
 * Font weights with their numeric weight as used in font files; Font and the block text APIs map
 * the engine's Int weights back to an entry by [value].
 */
enum class FontWeight(val value: Int) {
    THIN(100),
    EXTRA_LIGHT(200),
    LIGHT(300),
    NORMAL(400),
    MEDIUM(500),
    SEMI_BOLD(600),
    BOLD(700),
    EXTRA_BOLD(800),
    HEAVY(900),
}
