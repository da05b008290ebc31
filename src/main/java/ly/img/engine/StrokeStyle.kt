package ly.img.engine

/**
 * Defines the style of an [ly.img.engine.Outline].
 */
enum class StrokeStyle {
    /**
     * Line styles for an outline; the ROUND variants differ from their plain counterparts only in
     * name here.
     */
    DASHED,

    DASHED_ROUND,

    DOTTED,

    LONG_DASHED,

    LONG_DASHED_ROUND,

    SOLID,
}
