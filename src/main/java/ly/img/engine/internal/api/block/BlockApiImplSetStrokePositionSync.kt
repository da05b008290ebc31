/*
 * Suspends until the native side answers a request to set where one block's stroke sits, which is
 * sent as the StrokePosition ordinal.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.StrokePosition
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
internal class BlockApiImplSetStrokePositionSync(
    private val api: BaseApi<*>,
    private val blockApiImpl: BlockApiImpl,
    private val block: Int,
    private val position: StrokePosition
) {
    internal suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            api.requireValidEngine()
            val callback = NativeCallbackImpl(continuation) { }

            (api.nativeAPI as BlockNativeApi)
                .setStrokePosition(
                    blockApiImpl.ubqId,
                    block,
                    position.ordinal,
                    callback
                )

            api.engine.markIdleNot()

            // If the coroutine is cancelled, BlockApiImplSetStrokePositionCancel releases
            // callback.handle. It does so only while the engine is running and its ubqId still
            // equals the one captured here.
            continuation.invokeOnCancellation(
                BlockApiImplSetStrokePositionCancel(
                    api,
                    api.engine.ubqId,
                    callback.handle
                )
            )
        }
    }
}
