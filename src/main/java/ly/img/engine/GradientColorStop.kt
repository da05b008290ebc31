/*
 * Pairs a gradient stop position with the Color used at that stop.
 */
package ly.img.engine

data class GradientColorStop(val stop: Float, val color: Color)
