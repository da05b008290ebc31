/*
 * A Color given as four float channels: red, green, blue and alpha.
 */
package ly.img.engine

data class RGBAColor(val r: Float, val g: Float, val b: Float, val a: Float) : Color
