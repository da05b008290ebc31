/*
 * Describes one asset as an immutable record. Callers must pass id and context, even when context
 * is null, while every other field falls back to null, false or AssetPayload().
 */
package ly.img.engine

public data class Asset(
    val id: String,
    val context: AssetContext?,
    val label: String? = null,
    val locale: String? = null,
    val tags: List<String>? = null,
    val groups: List<String>? = null,
    val active: Boolean = false,
    val meta: Map<String, String>? = null,
    val payload: AssetPayload = AssetPayload(),
    val credits: AssetCredits? = null,
    val license: AssetLicense? = null,
    val utm: AssetUTM? = null,
)
