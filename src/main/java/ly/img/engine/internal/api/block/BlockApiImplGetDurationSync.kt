/*
 * Requests a block's duration from the native layer. It then suspends until the callback that
 * wraps the continuation resumes it with a Double.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.getDurationSync(block: Int): Double {
    val api = this
    return suspendCancellableCoroutine { safeContinuation ->
        api.requireValidEngine()
        val nativeApiCallback = BaseApi.NativeCallbackImpl(safeContinuation) { }
        api.nativeAPI.getDuration(
            ubqId,
            block,
            nativeApiCallback,
        )
        api.engine.markIdleNot()
        // The handle is read after the request is issued. On cancellation it is released only if
        // the engine still runs under the captured id.
        val handle = nativeApiCallback.handle
        val ubqId = api.engine.ubqId
        // Free the pending native callback only if the same engine instance is still running.
        safeContinuation.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
