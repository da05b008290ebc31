/*
 * Suspends until the native block API reports, through a callback that resumes this coroutine,
 * whether the block is visible at the current playback time.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun BaseApi<*>.isVisibleAtCurrentPlaybackTimeSync(blockApi: BlockApiImpl, block: Int): Boolean =
    suspendCancellableCoroutine { continuation: CancellableContinuation<Boolean> ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as BlockNativeApi).isVisibleAtCurrentPlaybackTime(blockApi.ubqId, block, callback)
        engine.markIdleNot()
        val handle = callback.handle
        val ubqId = engine.ubqId
        // Cancelling releases the outstanding native callback by handle, skipped when the engine
        // stopped or its ubqId differs.
        continuation.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
