package ly.img.engine

import android.net.Uri
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import ly.img.engine.PropertyType.BOOL
import ly.img.engine.PropertyType.COLOR
import ly.img.engine.PropertyType.ENUM
import ly.img.engine.PropertyType.FLOAT
import ly.img.engine.PropertyType.INT
import ly.img.engine.PropertyType.STRING

/**
 * Add default asset sources from an external baseUrl (default https://cdn.img.ly/assets/v3)
 *
 * for each [DefaultAssetSource] will apply the url in the following format
 *
 * https://cdn.img.ly/assets/v3/{sourceID}/content.json
 *
 * @param baseUri external URL
 */
suspend fun Engine.addDefaultAssetSources(
    baseUri: Uri = Uri.parse("https://cdn.img.ly/assets/v3"),
    exclude: Set<DefaultAssetSource> = setOf()
): Unit = coroutineScope {
    // Must run on the engine thread; every source below is populated through the same engine, so
    // the check happens once before any loader coroutine starts.
    requireEngineThread()

    // Each remaining source loads in its own coroutine and joinAll waits for all of them, so the
    // call returns only after every source has been populated. Excluding every source launches
    // nothing and returns at once.
    DefaultAssetSource.values().filter { it !in exclude }.toSet().map { assetSource ->
        launch {
            val url = Uri.parse("$baseUri/${assetSource.key}/content.json")
            defaultAssetSourceLoaderService.populateAssetSource(assetSource.key, url, baseUri)
        }
    }.joinAll()
}

/**
 * Add demo asset sources from an external baseUrl (default to https://cdn.img.ly/assets/demo/v3)
 *
 * for each [DemoAssetSource] will apply the url in the following format
 *
 * https://cdn.img.ly/assets/demo/v3/{sourceID}/content.json
 *
 * @param baseUri external URL
 * @param exclude which asset sources to exclude in the loading process
 * @param withUploadAssetSources add (IMAGE_UPLOAD, VIDEO_UPLOAD and AUDIO_UPLOAD)
 * @param sceneMode Scene mode to choose which assets sources to load
 */
suspend fun Engine.addDemoAssetSources(
    exclude: Set<DemoAssetSource> = setOf(),
    sceneMode: SceneMode = SceneMode.DESIGN,
    withUploadAssetSources: Boolean = false,
    baseUri: Uri = Uri.parse("https://cdn.img.ly/assets/demo/v3")
): Unit = coroutineScope {
    requireEngineThread()
    // Snapshot taken once, before any source is added, so later additions in this call are not
    // seen by shouldAddSource.
    val activeAssetSource = asset.findAllSources()
    fun shouldAddSource(assetSource: DemoAssetSource): Boolean {
        // A source is skipped if its key is already registered on the engine, which lets this
        // function be called again without registering the same local source twice.
        return assetSource.key !in activeAssetSource &&
                assetSource !in exclude
    }

    // Add default Uploads asset source
    if (withUploadAssetSources) {
        // Image uploads are offered in every scene mode; video and audio uploads below only in
        // VIDEO mode.
        if (shouldAddSource(DemoAssetSource.IMAGE_UPLOAD)) {
            asset.addLocalSource(
                sourceId = DemoAssetSource.IMAGE_UPLOAD.key,
                supportedMimeTypes = listOf(
                    "image/jpeg",
                    "image/png",
                    "image/svg+xml",
                    "image/gif",
                    "image/bmp"
                )
            )
        }
    }
    if (sceneMode == SceneMode.VIDEO && withUploadAssetSources) {
        if (shouldAddSource(DemoAssetSource.VIDEO_UPLOAD)) {
            asset.addLocalSource(
                sourceId = DemoAssetSource.VIDEO_UPLOAD.key,
                supportedMimeTypes = listOf(
                    "video/mp4",
                )
            )
        }
    }
    if (sceneMode == SceneMode.VIDEO && withUploadAssetSources) {
        if (shouldAddSource(DemoAssetSource.AUDIO_UPLOAD)) {
            asset.addLocalSource(
                sourceId = DemoAssetSource.AUDIO_UPLOAD.key,
                supportedMimeTypes = listOf(
                    "audio/x-m4a",
                    "audio/mp3",
                    "audio/mpeg"
                )
            )
        }
    }
    // External sources are chosen by scene mode alone and, unlike the upload sources, are not
    // checked against already registered sources.
    val externalAssetSources = when (sceneMode) {
        SceneMode.DESIGN -> listOf(
            DemoAssetSource.IMAGE
        )
        SceneMode.VIDEO -> listOf(
            DemoAssetSource.IMAGE,
            DemoAssetSource.VIDEO,
            DemoAssetSource.AUDIO,
        )
    }

    // Add demo asset sources
    externalAssetSources.filter { it !in exclude }.toSet().map { assetSource ->
        val url = Uri.parse("$baseUri/${assetSource.key}/content.json")
        launch {
            defaultAssetSourceLoaderService.populateAssetSource(assetSource.key, url, baseUri)
        }
    }.joinAll()
}

/**
 * Loads asset source from json URI of the provided [android.net.Uri]
 * @param id asset source id
 * @param jsonUri provided content.json file URI @see [Uri]
 * @param replaceBaseUri if set it will replace metadata base URI path with this one
 */
suspend fun Engine.populateAssetSource(
    id: String,
    jsonUri: Uri,
    replaceBaseUri: Uri? = null
) {
    // Same thread rule as the bulk loaders; replaceBaseUri is passed through unchanged, and null
    // is allowed.
    requireEngineThread()
    defaultAssetSourceLoaderService.populateAssetSource(id, jsonUri, replaceBaseUri)
}

/**
 * Export list of all current engine settings. see [Setting]
 * @return List of engine settings
 */
fun Engine.exportSettings(): List<Setting> {
    // The type is queried per key so each value is read with the getter matching its stored type.
    return editor.findAllSettings().map {
        val type = editor.getSettingType(it)
        when (type) {
            BOOL -> Setting.Boolean(it, editor.getSettingBoolean(it))
            INT -> Setting.Int(it, editor.getSettingInt(it))
            FLOAT -> Setting.Float(it, editor.getSettingFloat(it))
            STRING -> Setting.String(it, editor.getSettingString(it))
            COLOR -> Setting.Color(it, editor.getSettingColor(it))
            ENUM -> Setting.Enum(it, editor.getSettingEnum(it))
            else -> {
                // Fails the whole export rather than dropping a setting whose type has no Setting
                // variant.
                error("Unsupported property type $it in the Engine settings. Please report this issue.")
            }
        }
    }
}

/**
 * Import/Apply settings on the Engine
 * @param settings settings list of type [Setting]
 */
fun Engine.importSettings(settings: List<Setting>) {

    // Settings are applied in list order, so if a keypath appears twice the later entry wins.
    settings.forEach {
        when (it) {
            is Setting.Boolean -> {
                editor.setSettingBoolean(it.keypath, it.value)
            }
            is Setting.Int -> {
                editor.setSettingInt(it.keypath, it.value)
            }
            is Setting.Float -> {
                editor.setSettingFloat(it.keypath, it.value)
            }
            is Setting.String -> {
                editor.setSettingString(it.keypath, it.value)
            }
            is Setting.Color -> {
                editor.setSettingColor(it.keypath, it.value)
            }
            is Setting.Enum -> {
                editor.setSettingEnum(it.keypath, it.value)
            }
        }
    }
}
