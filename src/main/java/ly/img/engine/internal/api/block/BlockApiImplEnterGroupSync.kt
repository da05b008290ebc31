/*
 * Suspends the caller until the native engine finishes entering the given group block, then
 * resumes with no value; cancellation before that releases the pending native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("RedundantSuspendModifier")
internal suspend fun BlockApiImpl.enterGroupSync(api: BaseApi<*>, block: Int) {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallbackImpl = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).enterGroup(
            ubqId,
            block,
            nativeCallbackImpl
        )
        api.engine.markIdleNot()
        val handle = nativeCallbackImpl.handle
        val currentUbqId = api.engine.ubqId
        // The handler runs only if the coroutine is cancelled while still waiting, so a completed
        // call leaves the handle alone.
        continuation.invokeOnCancellation {
            // Release the pending native callback only if the same engine instance is still running
            if (api.engine.isEngineRunning && currentUbqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(currentUbqId, handle)
            }
        }
    }
}
