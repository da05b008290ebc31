package ly.img.engine

/**
 * These are the units for measuring a design.
 */
enum class DesignUnit {
    MILLIMETER,
    PIXEL,
    INCH,
}
