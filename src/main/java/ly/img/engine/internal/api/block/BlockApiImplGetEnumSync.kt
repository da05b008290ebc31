/*
 * Reads a block's enum property, named by the property string, through the native layer. It
 * suspends until the callback that wraps the continuation resumes it with a String.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.getEnumSync(block: Int, property: String): String {
    val api = this
    return suspendCancellableCoroutine { safeContinuation ->
        api.requireValidEngine()
        val nativeApiCallback = BaseApi.NativeCallbackImpl(safeContinuation) { }
        api.nativeAPI.getEnum(
            ubqId,
            block,
            property,
            nativeApiCallback,
        )
        api.engine.markIdleNot()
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
