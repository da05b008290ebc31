/*
 * Turns looping on or off for a block through the native API and suspends until the continuation
 * given to the callback resumes.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setLoopingSync(block: Int, looping: Boolean) =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }

        nativeAPI.setLooping(ubqId, block, looping, callback)
        engine.markIdleNot()

        // The handle freed on cancellation is the one passed to setLooping.
        continuation.invokeOnCancellation(SetLoopingSyncCancellation(this, engine.ubqId, callback.handle))
    }
