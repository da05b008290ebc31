/*
 * Suspends until the native block API has set a block's duration, passing a callback bound to the
 * continuation, and releases that callback's handle if the coroutine is cancelled first.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImplSetDurationSync(
    api: BaseApi<*>,
    blockApi: BlockApiImpl,
    block: Int,
    duration: Double,
) = suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (api.nativeAPI as BlockNativeApi).setDuration(blockApi.ubqId, block, duration, callback)
    api.engine.markIdleNot()
    val handle = callback.handle
    val ubqId = api.engine.ubqId
    // Cancellation does not undo the duration change. It only releases the pending callback, and
    // only while the engine runs with the same id.
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
