/*
 * Requests a block's content fill mode as an Int, checking engine validity first and then passing
 * the native call a callback that wraps the suspended continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.getContentFillModeSync(self: BlockApiImpl, block: Int): Int {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as BlockNativeApi).getContentFillMode(self.ubqId, block, nativeCallback)
        engine.markIdleNot()

        // On cancellation, the handler registered here frees the callback handle when the engine
        // is still running with an unchanged ubqId.
        continuation.invokeOnCancellation(BlockApiImplGetContentFillModeSyncCancel(this, engine.ubqId, nativeCallback.handle))
    }
}
