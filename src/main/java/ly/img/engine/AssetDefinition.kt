/*
 * Describes one asset as a data value; only id is required, payload defaults to an empty
 * AssetPayload, and all other fields default to null.
 */
package ly.img.engine

data class AssetDefinition(
    val id: String,
    val label: Map<String, String>? = null,
    val tags: Map<String, List<String>>? = null,
    val groups: List<String>? = null,
    val meta: Map<String, String>? = null,
    val payload: AssetPayload = AssetPayload(),
    val credits: AssetCredits? = null,
    val license: AssetLicense? = null,
    val utm: AssetUTM? = null
)
