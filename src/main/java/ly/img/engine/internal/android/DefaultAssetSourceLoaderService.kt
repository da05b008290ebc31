/*
 * Loads a JSON list of asset definitions from an http(s) URL or another URI and registers them in
 * an engine asset source. populateAssetSource suspends, starts a fetch or resource load under a
 * fresh handle, and hands the matching service callbacks to awaitDefaultAssetSources. That method
 * polls the load state by reposting itself on the calling thread's looper until the load succeeds
 * or fails. On success the result file is read and freed, and addAssets parses each entry through
 * the to* helpers before adding the assets to the source. Any "{{base_url}}" placeholder is
 * replaced throughout when a replacement base is given.
 */
package ly.img.engine.internal.android

import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AssetColor
import ly.img.engine.AssetCredits
import ly.img.engine.AssetDefinition
import ly.img.engine.AssetLicense
import ly.img.engine.AssetPayload
import ly.img.engine.AssetUTM
import ly.img.engine.Engine
import ly.img.engine.Font
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.Source
import ly.img.engine.Typeface
import ly.img.engine.internal.model.FetchResult
import org.json.JSONArray
import org.json.JSONObject

internal class DefaultAssetSourceLoaderService(
    private val engine: Engine,
) {
    /**
     * Pre-decremented on each call, so handles run -2, -3, -4 and so on, giving every
     * populateAssetSource call on this instance a distinct handle.
     */
    private var handle = -1

    suspend fun populateAssetSource(
        id: String,
        jsonUri: Uri,
        replaceBaseUri: Uri?,
    ): Unit = suspendCancellableCoroutine { cc ->
        val localHandle = --handle
        // The caller's thread must have a Looper because polling reposts onto it; without one,
        // requireNotNull throws IllegalArgumentException with this message.
        val looper = requireNotNull(Looper.myLooper()) {
            "populateAssetSource triggered from a non-engine thread. This is an internal error. Please report."
        }

        // A null base stays null, which turns off placeholder replacement in every parser below.
        fun toEngine(uri: Uri?) = uri?.toString()

        // Only these two schemes go over the network; any other scheme, or none at all, goes to
        // the resource loader.
        if (jsonUri.scheme == "https" || jsonUri.scheme == "http") {
            val service = FetchAsyncService.getInstance(engine.ubqId)
            service.fetchAsync(localHandle, jsonUri.toString(), arrayOf(), arrayOf())

            awaitDefaultAssetSources(
                localHandle,
                toEngine(replaceBaseUri),
                id,
                service::getFetchFullState,
                service::getFetchResult,
                service::freeFetchResult,
                looper,
                cc,
            )
        } else {
            val service = ResourceLoaderService.getInstance(engine.ubqId)
            service.loadResource(localHandle, jsonUri.toString(), true)

            awaitDefaultAssetSources(
                localHandle,
                toEngine(replaceBaseUri),
                id,
                service::getLoadFullState,
                service::getLoadResult,
                service::freeLoadResult,
                looper,
                cc,
            )
        }
    }

    /**
     * Reads the state for the handle and resumes the continuation once it reaches Success, Error
     * or null; Pending reposts the same call on the looper. The result is freed on Success and
     * Error but not on null.
     */
    private fun awaitDefaultAssetSources(
        localHandle: Int,
        replaceBaseUri: String?,
        id: String,
        getState: (Int) -> FetchResult?,
        getResult: (Int) -> String,
        freeResult: (Int) -> Unit,
        looper: Looper,
        cc: Continuation<Unit>,
    ) {
        when (val state = getState(localHandle)) {
            // Still loading: check again on the engine thread's looper.
            is FetchResult.Pending -> Handler(looper).post {
                awaitDefaultAssetSources(
                    localHandle,
                    replaceBaseUri,
                    id,
                    getState,
                    getResult,
                    freeResult,
                    looper,
                    cc,
                )
            }

            is FetchResult.Success -> {
                // The result string is used as a file path, and that file holds the JSON text.
                val jsonFile = File(getResult(localHandle))
                val text = jsonFile.readText()
                // Freed once the text is in memory, so the result is released even when parsing
                // below fails.
                freeResult(localHandle)
                // Parsing and engine errors go to the suspended caller instead of being thrown on
                // the looper thread.
                try {
                    addAssets(id, replaceBaseUri, text)
                    cc.resume(Unit)
                } catch (e: Exception) {
                    cc.resumeWithException(e)
                }
            }

            is FetchResult.Error -> {
                freeResult(localHandle)
                cc.resumeWithException(state.exception)
            }
            // The services hand back null for a handle they hold no result for.
            null -> cc.resumeWithException(IllegalStateException("No result for handle $localHandle."))
        }
    }

    private fun addAssets(
        id: String,
        replaceBaseUri: String?,
        text: String,
    ) {
        // The top-level "assets" array is required; if it is missing, a JSONException reaches the
        // catch in awaitDefaultAssetSources.
        val assets = JSONObject(text).getJSONArray("assets")
        val assetDefinitions = mutableListOf<AssetDefinition>()
        for (i in 0 until assets.length()) {
            val jsonObject = assets.getJSONObject(i)
            val assetDefinition = toAssetDefinition(jsonObject, replaceBaseUri)
            assetDefinitions.add(assetDefinition)
        }
        // Every entry is parsed before the engine is touched, so one malformed entry means no
        // assets are added. The source is created only when absent, so a second call with the same
        // id adds to the existing source.
        with(engine.asset) {
            if (id !in findAllSources()) {
                addLocalSource(sourceId = id, supportedMimeTypes = emptyList())
            }
            assetDefinitions.forEach { addAsset(id, it) }
        }
    }

    /**
     * "id" is required. Empty label, tags, groups or meta become null. A missing payload becomes
     * an empty AssetPayload.
     */
    private fun toAssetDefinition(json: JSONObject, replaceBaseUri: String?): AssetDefinition {
        val id = json.getString("id")
        val label = json.optJSONObject("label")
            ?.let { toMapping(it) }
            ?.takeIf { it.isNotEmpty() }
        val tags = json.optJSONObject("tags")
            ?.let { toListMapping(it) }
            ?.takeIf { it.isNotEmpty() }
        val groups = json.optJSONArray("groups")
            ?.let { toList(it) }
            ?.takeIf { it.isNotEmpty() }
        val meta = json.optJSONObject("meta")
            ?.let { toMapping(it) }
            ?.takeIf { it.isNotEmpty() }
            ?.mapValues { (_, v) ->
                if (replaceBaseUri != null) {
                    // Case-insensitive: with base "files", the value "{{BASE_URL}}/a.png" becomes
                    // "files/a.png".
                    v.replace("{{base_url}}", replaceBaseUri, true)
                } else {
                    v
                }
            }
        val payload = json.optJSONObject("payload")?.let { toPayload(it, replaceBaseUri) } ?: AssetPayload()
        val credits = json.optJSONObject("credits")?.let { toCredits(it) }
        val license = json.optJSONObject("license")?.let { toLicense(it) }
        val utm = json.optJSONObject("utm")?.let { toUtm(it) }
        return AssetDefinition(id, label, tags, groups, meta, payload, credits, license, utm)
    }

    private fun toMapping(json: JSONObject): Map<String, String> {
        val map = mutableMapOf<String, String>()
        json.keys().forEach { key -> map[key] = json.getString(key) }
        return map
    }

    private fun toListMapping(json: JSONObject): Map<String, List<String>> {
        val map = mutableMapOf<String, List<String>>()
        json.keys().forEach { key -> map[key] = toList(json.getJSONArray(key)) }
        return map
    }

    private fun toList(jsonArray: JSONArray): List<String> {
        val list = mutableListOf<String>()
        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        return list
    }

    private fun toPayload(json: JSONObject, replaceBaseUri: String?): AssetPayload {
        val color = json.optJSONObject("color")?.let { toColor(it) }
        // Each source is parsed on its own and skipped if it fails. For example, three entries
        // where the second lacks "width" yield two sources rather than failing the asset.
        val sourceSet = json.optJSONArray("sourceSet")?.let {
            (0 until it.length())
                .map { i -> runCatching { toSource(it.getJSONObject(i), replaceBaseUri) } }
                .mapNotNull { sr -> sr.fold(onSuccess = { s -> s }, onFailure = { null }) }
        }
        val typeface = json.optJSONObject("typeface")?.let { toTypeface(it, replaceBaseUri) }
        return AssetPayload(color, sourceSet, typeface)
    }

    private fun toColor(json: JSONObject): AssetColor? {
        // A missing or unrecognized colorSpace yields null, so the payload has no color.
        return when (json.opt("colorSpace")) {
            "sRGB" -> toRGBColor(json)
            "CMYK" -> toCMYKColor(json)
            "SpotColor" -> toSpotColor(json)
            else -> null
        }
    }

    private fun toRGBColor(json: JSONObject): AssetColor.RGB {
        return AssetColor.RGB(json.getDouble("r").toFloat(), json.getDouble("g").toFloat(), json.getDouble("b").toFloat())
    }

    private fun toCMYKColor(json: JSONObject): AssetColor.CMYK {
        return AssetColor.CMYK(json.getDouble("c").toFloat(), json.getDouble("m").toFloat(), json.getDouble("y").toFloat(), json.getDouble("k").toFloat())
    }

    private fun toSpotColor(json: JSONObject): AssetColor.SpotColor {
        val name = json.getString("name")
        // "representation" must be present and parse to an AssetColor.Representation; otherwise
        // the cast throws and the whole asset list fails to load.
        val representation = json.optJSONObject("representation")?.let { toColor(it) } as AssetColor.Representation
        // Missing or non-string values become null instead of throwing.
        val externalReference = json.opt("externalReference") as? String
        return AssetColor.SpotColor(name, representation, externalReference)
    }

    private fun toSource(json: JSONObject, replaceBaseUri: String?): Source {
        // The URI gets the same placeholder replacement as meta values before it is parsed.
        val uri = json.getString("uri").let {
            if (replaceBaseUri != null) {
                it.replace("{{base_url}}", replaceBaseUri, true)
            } else {
                it
            }
        }.let(Uri::parse)
        val width = json.getInt("width")
        val height = json.getInt("height")
        return Source(
            uri = uri,
            width = width,
            height = height,
        )
    }

    private fun toCredits(json: JSONObject): AssetCredits {
        val name = json.getString("name")
        val url = json.opt("url") as? String
        return AssetCredits(name, url?.let(Uri::parse))
    }

    private fun toLicense(json: JSONObject): AssetLicense {
        val name = json.getString("name")
        val url = json.opt("url") as? String
        return AssetLicense(name, url?.let(Uri::parse))
    }

    private fun toUtm(json: JSONObject): AssetUTM {
        val source = json.opt("source") as? String
        val medium = json.opt("medium") as? String
        return AssetUTM(source, medium)
    }

    private fun toTypeface(json: JSONObject, replaceBaseUri: String?): Typeface {
        val name = json.getString("name")
        // "fonts" is required, and unlike sourceSet, a single malformed font fails the whole
        // parse.
        val fonts = json.getJSONArray("fonts").let {
            (0 until it.length()).map { i -> it.getJSONObject(i) }
        }.map { toFont(it, replaceBaseUri) }
        return Typeface(name, fonts)
    }

    private fun toFont(json: JSONObject, replaceBaseUri: String?): Font {
        val uri = json.getString("uri").let {
            if (replaceBaseUri != null) {
                it.replace("{{base_url}}", replaceBaseUri, true)
            } else {
                it
            }
        }.let(Uri::parse)
        val subFamily = json.getString("subFamily")
        // A missing, non-string or unrecognized weight falls back to NORMAL.
        val weight = when (json.opt("weight") as? String) {
            "extraLight" -> FontWeight.EXTRA_LIGHT
            "thin" -> FontWeight.THIN
            "light" -> FontWeight.LIGHT
            "normal" -> FontWeight.NORMAL
            "semiBold" -> FontWeight.SEMI_BOLD
            "bold" -> FontWeight.BOLD
            "extraBold" -> FontWeight.EXTRA_BOLD
            "heavy" -> FontWeight.HEAVY
            "medium" -> FontWeight.MEDIUM
            else -> FontWeight.NORMAL
        }
        // Only "italic" gives ITALIC; any other or missing value gives NORMAL.
        val style = json.opt("style")?.let {
            when (it as? String) {
                "italic" -> FontStyle.ITALIC
                else -> FontStyle.NORMAL
            }
        } ?: FontStyle.NORMAL
        return Font(uri, subFamily, weight, style)
    }
}
