/*
 * Sets a block's crop scale ratio through the native block API and suspends the caller until the
 * continuation wrapped in the native callback resumes; cancelling releases that pending callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun BaseApi<*>.setCropScaleRatioSync(
    blockApi: BlockApiImpl,
    block: Int,
    scaleRatio: Float
): Unit = suspendCancellableCoroutine { continuation ->
    requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).setCropScaleRatio(blockApi.ubqId, block, scaleRatio, nativeCallback)
    engine.markIdleNot()

    val nativeHandle = nativeCallback.handle
    // Captured before suspension so the cancellation check compares against this call's engine id,
    // not whatever it becomes later.
    val lastCallbackUbqId = this@setCropScaleRatioSync.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && lastCallbackUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(lastCallbackUbqId, nativeHandle)
        }
    }
}
