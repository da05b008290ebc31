/*
 * Prepares a separate engine and runs one block operation on it. The engine is started with the
 * license and bound to a 1x1 offscreen surface. The settings, global scopes, optional tracking
 * metadata and buffers are then copied onto it before the serialized scene is loaded. The
 * operation gets a callback that stops the background engine and resumes the continuation with the
 * mapped result. An exception during setup or launch stops the engine and resumes the continuation
 * with that exception instead.
 */
package ly.img.engine.internal.api.block

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import ly.img.engine.Buffer
import ly.img.engine.Engine
import ly.img.engine.GlobalScope
import ly.img.engine.Setting
import ly.img.engine.importSettings
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.NativeCallback
import ly.img.engine.internal.api.editor.EditorApiImpl
import ly.img.engine.internal.model.TrackingMetadata

internal suspend fun runInBackgroundBody(
    bgEngine: Engine,
    license: String,
    settings: List<Setting>,
    scopes: List<Pair<String, GlobalScope>>,
    trackingMetadata: TrackingMetadata?,
    buffers: List<Buffer>,
    sceneAsString: String,
    block: suspend BlockNativeApi.(bgEngine: Engine, callback: NativeCallback<Any?, Unit>) -> Unit,
    continuation: CancellableContinuation<Any?>,
    mapper: (Any?) -> Any?,
) {
    try {
        bgEngine.start(license)
        bgEngine.bindOffscreen(1, 1)

        bgEngine.importSettings(settings)

        scopes.forEach { (key, scope) ->
            bgEngine.editor.setGlobalScope(key, scope)
        }

        val engineImpl = bgEngine.editor as EditorApiImpl

        trackingMetadata?.let {
            engineImpl.setTrackingMetadata(it)
        }

        engineImpl.restoreBuffers(buffers)

        // The scene loads only after the settings, scopes, metadata and buffers are in place.
        bgEngine.scene.load(sceneAsString)

        // The engine is stopped before resuming, so the result reaches the caller only once the
        // background engine has been shut down.
        val callback = BaseApi.getCallback { result: Any? ->
            bgEngine.run { bgEngine.stop() }
            continuation.resumeWith(Result.success(mapper(result)))
        }

        BlockNativeApi.block(bgEngine, callback)
    } catch (e: Exception) {
        bgEngine.stop()
        continuation.resumeWithException(e)
    }
}
