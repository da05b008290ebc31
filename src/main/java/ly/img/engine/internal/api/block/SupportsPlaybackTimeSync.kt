/*
 * Asks native code whether a block supports playback time, then suspends until the callback
 * holding the continuation resumes it with a Boolean.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.supportsPlaybackTimeSync(block: Int): Boolean {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.supportsPlaybackTime(ubqId, block, callback)
        engine.markIdleNot()
        val handle = callback.handle
        val engineUbqId = engine.ubqId
        // Cancelling frees the pending native callback by handle, except when the engine has
        // stopped or the captured engine id differs from ubqId.
        continuation.invokeOnCancellation {
            if (!engine.isEngineRunning() || engineUbqId != ubqId) {
                return@invokeOnCancellation
            }
            engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
