/*
 * Suspends the caller until the native engine delivers a block's stroke width, through a callback
 * that holds the continuation. The engine is checked first, and cancellation is tied to the
 * callback's handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class StrokeWidthSync(
    private val api: BaseApi<*>,
    private val blockApi: BlockApiImpl,
    private val block: Int,
) {
    suspend operator fun invoke(): Float {
        return suspendCancellableCoroutine { continuation ->
            api.requireValidEngine()
            val callback = BaseApi.NativeCallbackImpl(continuation) { }

            (api.nativeAPI as BlockNativeApi).getStrokeWidth(blockApi.ubqId, block, callback)
            api.engine.markIdleNot()

            continuation.invokeOnCancellation(BlockApiImplStrokeWidthSyncCancel(api, api.engine.ubqId, callback.handle))
        }
    }
}
