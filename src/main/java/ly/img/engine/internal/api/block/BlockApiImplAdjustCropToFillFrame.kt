package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi

/**
 * Update an image's crop setting to fill the given frame.
 *
 * @param block The design block to update.
 * @param minScaleRatio Minimum size of the crop in relation to the frame size.
 */
internal suspend fun BlockApiImpl.adjustCropToFillFrameAsync(
    api: BaseApi<*>,
    block: Int,
    minScaleRatio: Float,
): Unit =
    suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        // Unit result: the continuation resumes with no value once the native side finishes the
        // crop update.
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).adjustCropToFillFrame(ubqId, block, minScaleRatio, callback)
        // The engine is flagged busy right after queuing work so idle checks do not see it as
        // finished.
        api.engine.markIdleNot()
        val handle = callback.handle
        val currentEngine = api.engine
        // Comparing this saved id with api.ubqId at cancel time detects an engine disposed and
        // replaced meanwhile.
        val currentUbqId = currentEngine.ubqId

        continuation.invokeOnCancellation {
            // When cancelling the original engine might already be disposed | and id replaced.
            // We only want to release the callback for id if the original engine is still active
            if (api.engine.isEngineRunning && currentUbqId == api.ubqId) {
                // The handle is released under the id it was registered with, not whatever id the
                // api holds now.
                api.engine.coreNativeApi.releaseCallback(currentUbqId, handle)
            }
        }
    }
