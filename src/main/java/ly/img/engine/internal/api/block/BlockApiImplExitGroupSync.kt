/*
 * Suspends the caller until the native engine finishes exiting the given group block, then resumes
 * with no value; cancellation before that releases the still pending native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("RedundantSuspendModifier")
internal suspend fun BlockApiImpl.exitGroupSync(api: BaseApi<*>, block: Int) {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallbackImpl = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).exitGroup(
            ubqId,
            block,
            nativeCallbackImpl
        )
        api.engine.markIdleNot()
        val handle = nativeCallbackImpl.handle
        // This id is paired with the handle, so the release below targets the engine instance that
        // received the exitGroup call.
        val currentUbqId = api.engine.ubqId
        continuation.invokeOnCancellation {
            // Release the pending native callback only if the same engine instance is still running
            if (api.engine.isEngineRunning && currentUbqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(currentUbqId, handle)
            }
        }
    }
}
