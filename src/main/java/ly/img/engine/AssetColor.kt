/*
 * Models an asset color as RGB, CMYK or a named spot color. A spot color's representation must be
 * RGB or CMYK, so spot colors cannot nest.
 */
package ly.img.engine

sealed interface AssetColor {
    sealed interface Representation : AssetColor

    data class RGB(
        val r: Float,
        val g: Float,
        val b: Float,
    ) : Representation

    data class CMYK(
        val c: Float,
        val m: Float,
        val y: Float,
        val k: Float,
    ) : Representation

    data class SpotColor(
        val name: String,
        val representation: Representation,
        val externalReference: String? = null,
    ) : AssetColor
}
