/*
 * Holds a UTM source and medium; either value may be null.
 */
package ly.img.engine

data class AssetUTM(
    val source: String?,
    val medium: String?
)
