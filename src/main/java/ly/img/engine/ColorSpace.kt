/*
 * Names the color spaces that convertColorToColorSpace can target.
 */
package ly.img.engine

enum class ColorSpace {
    SRGB,
    CMYK,
    SPOT_COLOR,
}
