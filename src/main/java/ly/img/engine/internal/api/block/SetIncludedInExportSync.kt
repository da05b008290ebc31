package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Whether this block should be included in the final export.
 *
 * Marks the engine as not idle in order to wait for internal updates to complete
 *
 * @param block The block id.
 * @param enabled Whether the block should be included in the export.
 */
internal suspend fun BaseApi<*>.setIncludedInExportSync(
    blockApi: BlockApiImpl,
    block: Int,
    enabled: Boolean,
) = suspendCancellableCoroutine { continuation ->
    requireValidEngine()

    // The callback resumes the coroutine once the native update completes; its handle lets
    // cancellation release it.
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).setIncludedInExport(blockApi.ubqId, block, enabled, callback)
    // Marked not idle after the native call is queued so idle waiting includes this export flag
    // change.
    engine.markIdleNot()
    // The current engine id is captured so cancellation only releases this handle on the same
    // engine instance.
    callback.handle.also { handle ->
        continuation.invokeOnCancellation(
            SetIncludedInExportCancelHandler(
                this,
                engine.ubqId,
                handle,
            ),
        )
    }
}
