/*
 * Suspends while the native setPlaying request for a block runs; the continuation resumes through
 * NativeCallbackImpl, and a cancelled caller releases the callback through SetPlayingCancellation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setPlayingSync(block: Int, enabled: Boolean): Unit =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val cb = BaseApi.NativeCallbackImpl(continuation) { }

        nativeAPI.setPlaying(ubqId, block, enabled, cb)
        engine.markIdleNot()

        // These are captured after the native call so that the cancellation handler targets this
        // request's callback.
        val handle = cb.handle
        val ubqId = engine.ubqId

        continuation.invokeOnCancellation(
            SetPlayingCancellation(this, ubqId, handle),
        )
    }
