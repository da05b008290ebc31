/*
 * Suspends the caller while the native block API sets a block's drop-shadow Y offset, with a
 * callback bound to the continuation. If the coroutine is cancelled, the pending callback handle
 * is released instead.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImplSetDropShadowOffsetYSync(
    api: BaseApi<*>,
    blockApi: BlockApiImpl,
    block: Int,
    offsetY: Float,
) = suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (api.nativeAPI as BlockNativeApi).setDropShadowOffsetY(blockApi.ubqId, block, offsetY, callback)
    api.engine.markIdleNot()
    val handle = callback.handle
    val ubqId = api.engine.ubqId
    continuation.invokeOnCancellation {
        // The release only happens if the engine is still running and its id still equals the one
        // captured at call time.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
