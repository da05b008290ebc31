/*
 * Suspends the caller until the native content-aware resize of the given blocks to width by height
 * reports back through its callback. If the coroutine is cancelled first, the pending native
 * callback is freed.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.resizeContentAwareSync(
    api: BaseApi<BlockNativeApi>,
    blocks: List<Int>,
    width: Float,
    height: Float,
): Unit = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = NativeCallbackImpl(continuation) { }
    api.nativeAPI.resizeContentAware(
        ubqId,
        blocks,
        width,
        height,
        callback,
    )

    api.engine.markIdleNot()

    // The handle and engine id are captured now, so the cancellation handler can later compare
    // them with whichever engine is active by then.
    val handle = callback.handle
    val uid = api.engine.ubqId

    // Release the native callback only if the issuing engine is still the active one.
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning && uid == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(uid, handle)
        }
    }
}
