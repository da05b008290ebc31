/*
 * Carries an asset's content; all three fields default to null, so AssetPayload() holds none of
 * them.
 */
package ly.img.engine

data class AssetPayload(
    val color: AssetColor? = null,
    val sourceSet: List<Source>? = null,
    val typeface: Typeface? = null,
)
