package ly.img.engine

/**
 * The key is a string separate from the constant name, so renaming a constant does not change what
 * is passed along.
 */
enum class CutoutType(val key: String) {
    /**
     * Draw a solid line around the cutout path.
     */
    SOLID("Solid"),

    /**
     * Draw a dashed line around the cutout path.
     */
    DASHED("Dashed"),
}
