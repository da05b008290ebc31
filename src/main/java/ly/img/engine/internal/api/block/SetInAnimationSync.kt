package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Sets the animation that this block uses when it is shown.
 *
 * Marks the engine as not idle in order to wait for internal updates to complete
 *
 * @param block The block id whose in animation should be set.
 * @param animation The new animation that should be used.
 */
internal suspend fun BaseApi<*>.setInAnimationSync(
    blockApi: BlockApiImpl,
    block: Int,
    animation: Int,
) = suspendCancellableCoroutine { continuation ->
    requireValidEngine()

    // The callback resumes the coroutine when the native side finishes; its handle lets
    // cancellation release it.
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).setInAnimation(blockApi.ubqId, block, animation, callback)
    // Marked not idle after the native call is queued so idle waiting includes this animation
    // change.
    engine.markIdleNot()
    // Capturing the current engine id keeps cancellation from releasing a handle on a replaced
    // engine instance.
    callback.handle.also { handle ->
        continuation.invokeOnCancellation(
            SetInAnimationCancelHandler(
                this,
                engine.ubqId,
                handle,
            ),
        )
    }
}
