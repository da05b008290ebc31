package ly.img.engine

/**
 * The type of boolean operations that can be carried out between a [CutoutType] and the shape underneath that cutout.
 */
enum class CutoutOperation {
    /**
     * These are the boolean operations between a cutout and the shape beneath it.
     */
    DIFFERENCE,
    INTERSECTION,
    UNION,
    XOR,
}
