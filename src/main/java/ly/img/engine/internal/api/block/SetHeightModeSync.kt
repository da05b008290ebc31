package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.SizeMode
import ly.img.engine.internal.api.BaseApi

/**
 * Sets the height mode for the given [block].
 *
 * Marks the engine as not idle in order to wait for internal updates to complete
 *
 * @param block The block id whose height mode should be set.
 * @param mode The new mode that this block should use.
 */
internal suspend fun BaseApi<*>.setHeightModeSync(
    blockApi: BlockApiImpl,
    block: Int,
    mode: SizeMode,
) = suspendCancellableCoroutine { continuation ->
    requireValidEngine()

    // The callback resumes the coroutine when the native update finishes; its handle lets
    // cancellation release it.
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).setHeightMode(blockApi.ubqId, block, mode.ordinal, callback)
    // Marked not idle after queuing the native call so idle waiting includes this height mode
    // change.
    engine.markIdleNot()
    // The current engine id is captured so cancellation never releases a handle on a different
    // engine instance.
    callback.handle.also { handle ->
        continuation.invokeOnCancellation(
            SetHeightModeCancelHandler(
                this,
                engine.ubqId,
                handle,
            ),
        )
    }
}
