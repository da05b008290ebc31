/*
 * Requests a block's drop shadow Y offset from the native layer. It then suspends until the
 * callback that wraps the continuation resumes it with a Float.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.getDropShadowOffsetYSync(block: Int): Float {
    val api = this
    return suspendCancellableCoroutine { safeContinuation ->
        api.requireValidEngine()
        val nativeApiCallback = BaseApi.NativeCallbackImpl(safeContinuation) { }
        api.nativeAPI.getDropShadowOffsetY(
            ubqId,
            block,
            nativeApiCallback,
        )
        api.engine.markIdleNot()
        val handle = nativeApiCallback.handle
        // The engine's id is captured now. If the API's id no longer matches when the call is
        // cancelled, the handler skips releasing the handle.
        val ubqId = api.engine.ubqId
        // Free the pending native callback only if the same engine instance is still running.
        safeContinuation.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
