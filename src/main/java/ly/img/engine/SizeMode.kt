package ly.img.engine

/**
 * Defines how the size of the Block should be calculated.
 */
enum class SizeMode {
    /** Size is absolute in the scene units. */
    ABSOLUTE,

    /** Size is relative to the remaining size of the parent block in percent. */
    PERCENT,

    /** Size is set to automatic. */
    AUTO,
}
