/*
 * Follows the same flow as the string-based blur creation, but takes a typed BlurType and sends
 * its key to the native call; the result is the Int delivered through the callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.BlurType
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.blockApiImplCreateBlurSync2(
    type: BlurType,
): Int = suspendCancellableCoroutine { continuation ->
    val api = this@blockApiImplCreateBlurSync2
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    api.nativeAPI.createBlur(api.ubqId, type.key, callback)
    api.engine.markIdleNot()
    // The handle is read after the native call so the cancel handler targets the callback that was
    // actually registered.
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
