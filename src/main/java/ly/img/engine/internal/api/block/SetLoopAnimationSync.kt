/*
 * Passes an animation id for a block to the native setter and suspends until the continuation held
 * by the callback resumes.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setLoopAnimationSync(block: Int, animation: Int) =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }

        nativeAPI.setLoopAnimation(ubqId, block, animation, callback)
        engine.markIdleNot()

        // Cancellation releases the callback handle only for the engine id captured here.
        continuation.invokeOnCancellation(SetLoopAnimationSyncCancellation(this, engine.ubqId, callback.handle))
    }
