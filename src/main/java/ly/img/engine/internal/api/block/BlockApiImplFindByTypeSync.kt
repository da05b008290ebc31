/*
 * Suspends while native findByType searches blocks by a raw type string, which is passed through
 * unchanged. If the coroutine is cancelled, the callback handle is released only if the same
 * running engine still matches.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("OPT_IN_USAGE")
internal suspend fun BaseApi<*>.findByTypeSync(blockApi: BlockApiImpl, type: String): List<Int> = suspendCancellableCoroutine { continuation ->
    // check if engine valid
    requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).findByType(blockApi.ubqId, type, nativeCallback)
    engine.markIdleNot()
    val handle = nativeCallback.handle
    // These values are captured before the handler is registered, so cancellation compares against
    // the engine id as it was at call time.
    val engineUbqId = engine.ubqId

    // Create a cancellation handler
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && engineUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
