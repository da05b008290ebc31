package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi

/**
 * Get id of the attached parent.
 * @param block The design block to inspect
 * @return id of the attached parent
 */
internal suspend fun BlockApiImpl.getParentAsync(
    api: BaseApi<*>,
    block: Int,
): Int =
    suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        // The native call resumes this continuation through the callback, so it must exist before
        // the request is sent.
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).getParent(ubqId, block, callback)
        api.engine.markIdleNot()
        // The handle identifies the pending native callback and is kept so cancellation can
        // release it.
        val handle = callback.handle
        val currentEngine = api.engine
        // The id is captured now so a later cancel can tell whether the engine was replaced since
        // this call started.
        val currentUbqId = currentEngine.ubqId

        // Releasing only on cancellation leaves a completed request's callback to the normal
        // resume path.
        continuation.invokeOnCancellation {
            // When cancelling the original engine might already be disposed | and id replaced.
            // We only want to release the callback for id if the original engine is still active
            if (api.engine.isEngineRunning && currentUbqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(currentUbqId, handle)
            }
        }
    }
