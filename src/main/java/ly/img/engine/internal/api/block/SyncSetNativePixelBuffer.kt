/*
 * Suspends until native code has set up a pixel buffer of the given width and height and returns
 * its Int result. Unlike the other setters, it also requires that the engine be bound to a context
 * first. The callback handle is released on cancellation only while the same engine runs.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.syncSetNativePixelBuffer(
    api: BaseApi<*>,
    pixelStreamFill: Int,
    width: Int,
    height: Int,
): Int = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val result = NativeCallbackImpl(cont) { }
    val nativeApi = api.nativeAPI as BlockNativeApi
    // This check fails after the engine check and the callback creation but before any native
    // request is sent, so nothing is queued on failure.
    require(engine.boundContext != null) { "setNativePixelBuffer should be called after one of the Engine.bind methods." }
    nativeApi.setNativePixelBuffer(ubqId, pixelStreamFill, width, height, result)
    api.engine.markIdleNot()
    val callbackId = result.handle
    val ubqId = api.engine.ubqId
    // Free the pending native callback only if the engine that issued it is still running.
    cont.invokeOnCancellation {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, callbackId)
        }
    }
}
