package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.VerticalBlockAlignment
import ly.img.engine.internal.api.BaseApi

/**
 * Align the positions of the given blocks vertically.
 * @param blocks List of blocks to align.
 * @param alignment Vertical alignment.
 */
internal suspend fun BlockApiImpl.alignVerticallyAsync(
    api: BaseApi<*>,
    blocks: List<Int>,
    alignment: VerticalBlockAlignment,
): Unit =
    suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        // The continuation resumes with Unit once the native alignment finishes or reports an
        // error.
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi)
            .alignVertically(ubqId, blocks, alignment.ordinal, callback)
        api.engine.markIdleNot()
        val handle = callback.handle
        val currentEngine = api.engine
        // The saved id lets the cancel handler reject an engine swapped in after this request was
        // issued.
        val currentUbqId = currentEngine.ubqId

        continuation.invokeOnCancellation {
            // When cancelling the original engine might already be disposed | and id replaced.
            // We only want to release the callback for id if the original engine is still active
            if (api.engine.isEngineRunning && currentUbqId == api.ubqId) {
                // The handle is released only for the original running engine; otherwise nothing
                // is done.
                api.engine.coreNativeApi.releaseCallback(currentUbqId, handle)
            }
        }
    }
