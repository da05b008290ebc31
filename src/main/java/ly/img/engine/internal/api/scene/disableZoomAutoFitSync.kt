/*
 * Suspends the caller while the scene's native API disables zoom auto-fit for one block. The
 * native call receives a callback built from the coroutine's continuation, and a cancellation
 * handler releases that callback's handle.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun SceneApiImpl.disableZoomAutoFitSync(
    api: BaseApi<*>,
    block: Int,
) {
    suspendCancellableCoroutine<Unit> {
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        (api.nativeAPI as SceneNativeApi).disableZoomAutoFit(
            ubqId,
            block,
            callback,
        )
        api.engine.markIdleNot()
        // The handle and engine id are read now, so the cancellation handler checks against the
        // engine that received this call.
        val callbackHandle = callback.handle
        val engineUbqId = api.engine.ubqId
        // Free the pending native callback, but only if the same engine instance is still running.
        it.invokeOnCancellation {
            if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(engineUbqId, callbackHandle)
            }
        }
    }
}
