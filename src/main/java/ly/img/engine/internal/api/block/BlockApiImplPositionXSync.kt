/*
 * Reads a block's horizontal position as a Float. The caller suspends while the native
 * getPositionX request is pending, and the result arrives through a callback that wraps the
 * continuation. Cancellation releases the callback by the handle captured after the request.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.positionXSync(block: Int): Float {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.getPositionX(
            ubqId = ubqId,
            block = block,
            callback = callback,
        )
        engine.markIdleNot()
        // The handle is read only after getPositionX has been called, and the cancellation lambda
        // captures it to name which pending callback to release.
        val handle = callback.handle
        val ubqId = engine.ubqId
        // Free the pending native callback only if the engine that issued it is still running
        continuation.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
