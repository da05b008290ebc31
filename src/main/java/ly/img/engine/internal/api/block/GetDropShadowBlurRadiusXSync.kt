/*
 * Reads a block's drop shadow blur radius on the X axis as a Float by suspending on a cancellable
 * coroutine that a native callback holds.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<BlockNativeApi>.getDropShadowBlurRadiusXSync(
    blockApi: BlockApiImpl,
    block: Int
): Float = suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.getDropShadowBlurRadiusX(blockApi.ubqId, block, callback)
    engine.markIdleNot()
    // The handle is read after the native call is issued, so cancellation can target the callback
    // that call received.
    val handle = callback.handle
    val ubqId = engine.ubqId
    cont.invokeOnCancellation {
        // Release the pending native callback only if the engine that issued it is still running.
        if (engine.isEngineRunning()) {
            if (ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
