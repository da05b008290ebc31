/*
 * Suspends the caller until the native side answers a request to set one block's stroke colour.
 * Cancelling the wait hands the callback handle to BlockApiImplSetStrokeColorCancel, which
 * releases it only on the same running engine.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
internal class BlockApiImplSetStrokeColorSync(
    private val api: BaseApi<*>,
    private val blockApiImpl: BlockApiImpl,
    private val block: Int,
    private val color: Color
) {
    internal suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            api.requireValidEngine()
            val callback = NativeCallbackImpl(continuation) { }

            (api.nativeAPI as BlockNativeApi)
                .setStrokeColor(
                    blockApiImpl.ubqId,
                    block,
                    color,
                    callback
                )

            api.engine.markIdleNot()

            // The handler is registered after the native call so it can capture callback.handle.
            // The engine's current ubqId is taken now, so a cancel after a restart skips the
            // release.
            continuation.invokeOnCancellation(
                BlockApiImplSetStrokeColorCancel(
                    api,
                    api.engine.ubqId,
                    callback.handle
                )
            )
        }
    }
}
