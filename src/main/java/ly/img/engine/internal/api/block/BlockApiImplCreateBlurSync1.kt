/*
 * Creates a blur from a raw type string, passed to the native call unchanged, and suspends until
 * the callback holding the continuation supplies the Int result.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.blockApiImplCreateBlurSync1(
    type: String,
): Int = suspendCancellableCoroutine { continuation ->
    val api = this@blockApiImplCreateBlurSync1
    // Checked before any native call or callback exists, so a throw here leaves nothing pending to
    // release.
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    api.nativeAPI.createBlur(api.ubqId, type, callback)
    api.engine.markIdleNot()
    val handle = callback.handle
    val ubqId = api.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running.
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning) {
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
