/*
 * Suspends the caller until the native engine reports the block duplicated, then returns the Int
 * the native callback delivers; if the coroutine is cancelled first, the pending native callback
 * is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("RedundantSuspendModifier")
internal suspend fun BlockApiImpl.duplicateSync(api: BaseApi<*>, block: Int): Int {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallbackImpl = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).duplicate(
            ubqId,
            block,
            nativeCallbackImpl
        )
        api.engine.markIdleNot()
        val handle = nativeCallbackImpl.handle
        // Captured now so that a later cancellation releases this handle only on the engine
        // instance that issued the call.
        val currentUbqId = api.engine.ubqId
        continuation.invokeOnCancellation {
            // Release the pending native callback only if the same engine instance is still running
            if (api.engine.isEngineRunning && currentUbqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(currentUbqId, handle)
            }
        }
    }
}
