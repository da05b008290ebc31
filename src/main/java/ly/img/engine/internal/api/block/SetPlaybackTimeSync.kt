/*
 * Turns the callback-based native setPlaybackTime into a suspend function: the coroutine resumes
 * through NativeCallbackImpl, and cancellation frees the callback through
 * SetPlaybackTimeCancellation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setPlaybackTimeSync(block: Int, time: Double): Unit =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val cb = BaseApi.NativeCallbackImpl(continuation) { }

        // The time is passed to the native side unchanged, with no range check here.
        nativeAPI.setPlaybackTime(ubqId, block, time, cb)
        engine.markIdleNot()

        val handle = cb.handle
        val ubqId = engine.ubqId

        continuation.invokeOnCancellation(
            SetPlaybackTimeCancellation(this, ubqId, handle),
        )
    }
