package ly.img.engine

/**
 * Defines the appearance of the corners of an [ly.img.engine.Outline].
 */
enum class StrokeCornerGeometry {
    /**
     * Corner styles for outlines; the set of cases is fixed by this enum.
     */
    BEVEL,

    MITER,

    ROUND,
}
