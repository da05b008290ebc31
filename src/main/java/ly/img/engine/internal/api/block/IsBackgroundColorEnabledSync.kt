package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
/**
 * Checks if this block has a background color enabled.
 *
 * @return A `Boolean` indicating if this block has a background color enabled
 */
internal suspend fun BaseApi<BlockNativeApi>.isBackgroundColorEnabledSync(impl: BlockApiImpl, block: Int): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
    requireValidEngine()
    // The callback owns the continuation; its handle identifies it to the native side for release
    // on cancellation.
    val callback = BaseApi.NativeCallbackImpl(cancellableContinuation) { }
    nativeAPI.isBackgroundColorEnabled(impl.ubqId, block, callback)
    engine.markIdleNot()
    val handle = callback.handle
    // Compared with the engine's id at cancellation time, so a restarted engine never gets a
    // handle from an older instance.
    val ubqId = engine.ubqId
    cancellableContinuation.invokeOnCancellation {
        with(engine) { if (isEngineRunning() && ubqId == this@isBackgroundColorEnabledSync.ubqId) coreNativeApi.releaseCallback(ubqId, handle) }
    }
}
