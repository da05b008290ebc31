/*
 * Asks native code whether a block supports playback control, then suspends until the callback
 * holding the continuation resumes it with a Boolean.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.supportsPlaybackControlSync(block: Int): Boolean {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.supportsPlaybackControl(ubqId, block, callback)
        engine.markIdleNot()
        val handle = callback.handle
        val engineUbqId = engine.ubqId
        // The handle and engine id are captured above; release is skipped when the engine has
        // stopped or that id no longer equals ubqId.
        continuation.invokeOnCancellation {
            if (!engine.isEngineRunning() || engineUbqId != ubqId) {
                return@invokeOnCancellation
            }
            engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
