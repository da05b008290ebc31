package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.HorizontalBlockAlignment
import ly.img.engine.internal.api.BaseApi

/**
 * Align the positions of the given blocks horizontally.
 * @param blocks List of blocks to align.
 * @param alignment Horizontal alignment.
 */
internal suspend fun BlockApiImpl.alignHorizontallyAsync(
    api: BaseApi<*>,
    blocks: List<Int>,
    alignment: HorizontalBlockAlignment,
): Unit =
    suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        // Callback creation precedes the native call because the native side may complete it at
        // any time after.
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi)
            .alignHorizontally(ubqId, blocks, alignment.ordinal, callback)
        api.engine.markIdleNot()
        val handle = callback.handle
        val currentEngine = api.engine
        // The id is snapshotted here; the cancel check relies on it staying the id used for the
        // request.
        val currentUbqId = currentEngine.ubqId

        continuation.invokeOnCancellation {
            // When cancelling the original engine might already be disposed | and id replaced.
            // We only want to release the callback for id if the original engine is still active
            if (api.engine.isEngineRunning && currentUbqId == api.ubqId) {
                // Release happens only when the engine is still running and unchanged, avoiding a
                // call into a disposed engine.
                api.engine.coreNativeApi.releaseCallback(currentUbqId, handle)
            }
        }
    }
