/*
 * Sets the vertical crop scale of a block natively; the coroutine waits for the native callback's
 * continuation to resume, and on cancellation the still-pending callback is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun BaseApi<*>.setCropScaleYSync(
    blockApi: BlockApiImpl,
    block: Int,
    scaleY: Float
): Unit = suspendCancellableCoroutine { continuation ->
    requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).setCropScaleY(blockApi.ubqId, block, scaleY, nativeCallback)
    engine.markIdleNot()

    // Kept for the cancellation handler, which releases exactly this callback by its handle.
    val nativeHandle = nativeCallback.handle
    val lastCallbackUbqId = this@setCropScaleYSync.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && lastCallbackUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(lastCallbackUbqId, nativeHandle)
        }
    }
}
