/*
 * Reads a block's playback time by suspending the caller until the native getPlaybackTime request
 * answers through a callback built around the continuation. If the coroutine is cancelled first,
 * the callback's handle is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.playbackTimeSync(block: Int): Double {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.getPlaybackTime(
            ubqId = ubqId,
            block = block,
            callback = callback,
        )
        engine.markIdleNot()
        val handle = callback.handle
        // This local shadows the receiver's ubqId, so in the cancellation handler the bare name
        // means this captured value while this.ubqId reads the receiver's property.
        val ubqId = engine.ubqId
        // Free the pending native callback only if the engine that issued it is still running
        continuation.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
