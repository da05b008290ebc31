/*
 * Fetches a block's effects from the native layer as a list of Int ids. It suspends until the
 * callback that wraps the continuation resumes it.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.getEffectsSync(block: Int): List<Int> {
    val api = this
    return suspendCancellableCoroutine { safeContinuation ->
        api.requireValidEngine()
        val nativeApiCallback = BaseApi.NativeCallbackImpl(safeContinuation) { }
        api.nativeAPI.getEffects(
            ubqId,
            block,
            nativeApiCallback,
        )
        api.engine.markIdleNot()
        val handle = nativeApiCallback.handle
        val ubqId = api.engine.ubqId
        // Free the pending native callback only if the same engine instance is still running.
        safeContinuation.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                // Both checks must hold; if the engine has stopped or the ids differ, the handle
                // is left unreleased.
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
