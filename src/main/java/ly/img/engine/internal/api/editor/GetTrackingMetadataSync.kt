/*
 * Suspends the caller until the native editor returns tracking metadata through a callback that
 * wraps the continuation, then returns that value as TrackingMetadata; if the coroutine is
 * cancelled first, the callback is released.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.model.TrackingMetadata

internal suspend fun BaseApi<EditorNativeApi>.getTrackingMetadataSync(editor: EditorApiImpl): TrackingMetadata {
    return suspendCancellableCoroutine {
        requireValidEngine()
        val cb = NativeCallbackImpl(it) { }
        nativeAPI.getTrackingMetadata(editor.ubqId, cb)

        // Mark engine as not idle
        engine.markIdleNot()
        // Release the native callback if the coroutine is cancelled
        val handle = cb.handle
        // This id is captured at call time, and the handle is released only if the engine is still
        // running and this id still equals the API's ubqId.
        val ubqId = engine.ubqId
        it.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
