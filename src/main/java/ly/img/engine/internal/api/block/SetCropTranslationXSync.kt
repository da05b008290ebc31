/*
 * Sets a block's horizontal crop translation via the native block API, keeping the caller
 * suspended until the continuation wrapped in the native callback resumes; cancellation releases
 * the pending callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun BaseApi<*>.setCropTranslationXSync(
    blockApi: BlockApiImpl,
    block: Int,
    translationX: Float
): Unit = suspendCancellableCoroutine { continuation ->
    requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).setCropTranslationX(blockApi.ubqId, block, translationX, nativeCallback)
    engine.markIdleNot()

    val nativeHandle = nativeCallback.handle
    val lastCallbackUbqId = this@setCropTranslationXSync.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && lastCallbackUbqId == ubqId) {
            // Both the captured engine id and the handle are passed, so the release targets the
            // instance that registered this callback.
            engine.coreNativeApi.releaseCallback(lastCallbackUbqId, nativeHandle)
        }
    }
}
