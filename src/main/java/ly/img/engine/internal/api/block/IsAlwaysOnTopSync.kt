package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
/**
 * Checks if this block is always on top.
 * @return A `Boolean` indicating if this block is always on top
 */
internal suspend fun BaseApi<BlockNativeApi>.isAlwaysOnTopSync(impl: BlockApiImpl, block: Int): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
    requireValidEngine()
    // The result arrives on a native thread, so the callback switches threads before resuming the
    // coroutine.
    val callback = BaseApi.NativeCallbackImpl(cancellableContinuation) { }
    // The engine is marked busy after queuing the request so it does not count as idle while an
    // answer is pending.
    nativeAPI.isAlwaysOnTop(impl.ubqId, block, callback)
    engine.markIdleNot()
    val handle = callback.handle
    // Captured now so cancellation releases the handle only while that same engine instance is
    // still running.
    val ubqId = engine.ubqId
    cancellableContinuation.invokeOnCancellation {
        with(engine) { if (isEngineRunning() && ubqId == this@isAlwaysOnTopSync.ubqId) coreNativeApi.releaseCallback(ubqId, handle) }
    }
}
