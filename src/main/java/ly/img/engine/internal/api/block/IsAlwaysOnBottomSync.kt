/*
 * Suspends until the native block API answers, through a callback, whether the block is always on
 * bottom. If the coroutine is cancelled first, the pending callback is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<BlockNativeApi>.isAlwaysOnBottomSync(impl: BlockApiImpl, block: Int): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cancellableContinuation) { }
    nativeAPI.isAlwaysOnBottom(impl.ubqId, block, callback)
    engine.markIdleNot()
    // Captured before waiting so the callback is only released for the same engine instance
    val handle = callback.handle
    val ubqId = engine.ubqId
    cancellableContinuation.invokeOnCancellation {
        // Release happens only if the engine still runs and this API's id still equals the engine
        // id captured when the call began.
        with(engine) { if (isEngineRunning() && ubqId == this@isAlwaysOnBottomSync.ubqId) coreNativeApi.releaseCallback(ubqId, handle) }
    }
}
