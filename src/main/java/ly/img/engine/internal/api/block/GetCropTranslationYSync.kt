/*
 * Reads a block's crop Y translation as a Float by suspending the caller on a cancellable
 * coroutine whose continuation is held by the native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<BlockNativeApi>.getCropTranslationYSync(
    blockApi: BlockApiImpl,
    block: Int
): Float = suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.getCropTranslationY(blockApi.ubqId, block, callback)
    engine.markIdleNot()
    // Keeping the handle and id in locals ties the cancellation handler to this specific native
    // callback.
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
