/*
 * Starts a native animation creation for the type's key and suspends until the callback built
 * around the continuation delivers the Int; nothing in this block resumes it directly. On
 * cancellation the pending callback is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AnimationType
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.blockApiImplCreateAnimationSync1(
    type: AnimationType,
): Int = suspendCancellableCoroutine { continuation ->
    val api = this@blockApiImplCreateAnimationSync1
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    api.nativeAPI.createAnimation(api.ubqId, type.key, callback)
    api.engine.markIdleNot()
    // Handle and id are captured before suspending so the cancel handler can compare them with the
    // engine's state at cancel time.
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
