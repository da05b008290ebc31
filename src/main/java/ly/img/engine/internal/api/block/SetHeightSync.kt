package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Sets the vertical size of the element referenced by the [block] id.
 *
 * Marks the engine as not idle in order to wait for internal updates to complete
 *
 * @param block The block id whose vertical size should be set.
 * @param value The desired height.
 */
internal suspend fun BaseApi<*>.setHeightSync(
    blockApi: BlockApiImpl,
    block: Int,
    value: Float,
) = suspendCancellableCoroutine { continuation ->
    requireValidEngine()

    // The callback resumes the suspended coroutine once the native side reports completion; its
    // handle identifies it for release on cancellation.
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).setHeight(blockApi.ubqId, block, value, callback)
    // Marked not idle after the native call is queued, so waiting for idle covers this update.
    engine.markIdleNot()
    // The handler captures the current engine id so a later cancellation releases the callback
    // only on this engine instance.
    callback.handle.also { handle ->
        continuation.invokeOnCancellation(
            SetHeightCancelHandler(
                this,
                engine.ubqId,
                handle,
            ),
        )
    }
}
