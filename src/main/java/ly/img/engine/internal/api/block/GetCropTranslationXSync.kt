/*
 * Reads a block's crop X translation as a Float by suspending the caller on a cancellable
 * coroutine whose continuation goes to a native callback passed to the block API.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<BlockNativeApi>.getCropTranslationXSync(
    blockApi: BlockApiImpl,
    block: Int
): Float = suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.getCropTranslationX(blockApi.ubqId, block, callback)
    engine.markIdleNot()
    // Handle and engine id are captured now, so a later cancellation releases exactly this pending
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
