/*
 * Suspends until the native block API reports, through a callback that resumes this coroutine,
 * whether the block's transform is locked.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun BaseApi<*>.isTransformLockedSync(blockApi: BlockApiImpl, block: Int): Boolean =
    suspendCancellableCoroutine { continuation: CancellableContinuation<Boolean> ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as BlockNativeApi).isTransformLocked(blockApi.ubqId, block, callback)
        engine.markIdleNot()
        val handle = callback.handle
        val ubqId = engine.ubqId
        // On cancellation, frees the pending native callback, but only if the engine still runs
        // with the ubqId captured above.
        continuation.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
