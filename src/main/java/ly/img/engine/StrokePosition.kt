package ly.img.engine

/**
 * Defines the position of an [ly.img.engine.Outline] in relation to its [ly.img.engine.DesignBlock].
 */
enum class StrokePosition {
    /**
     * Where the outline sits relative to the block edge: centered, inside or outside.
     */
    CENTER,
    INNER,
    OUTER,
}
