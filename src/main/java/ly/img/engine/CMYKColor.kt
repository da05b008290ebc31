/*
 * Holds an immutable CMYK color with a tint, implementing Color.
 */
package ly.img.engine

data class CMYKColor(
    val c: Float,
    val m: Float,
    val y: Float,
    val k: Float,
    val tint: Float,
) : Color
