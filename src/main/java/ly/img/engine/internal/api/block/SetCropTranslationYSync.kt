/*
 * Sets the vertical crop translation of a block natively and suspends until the callback's
 * continuation resumes; if the coroutine is cancelled meanwhile, the registered native callback is
 * released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun BaseApi<*>.setCropTranslationYSync(
    blockApi: BlockApiImpl,
    block: Int,
    translationY: Float
): Unit = suspendCancellableCoroutine { continuation ->
    requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).setCropTranslationY(blockApi.ubqId, block, translationY, nativeCallback)
    // Runs right after the native request is issued and before the function suspends.
    engine.markIdleNot()

    val nativeHandle = nativeCallback.handle
    val lastCallbackUbqId = this@setCropTranslationYSync.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && lastCallbackUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(lastCallbackUbqId, nativeHandle)
        }
    }
}
