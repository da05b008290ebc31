/*
 * Suspends until the native side answers a request to turn one block's stroke on or off, and the
 * Boolean is passed unchanged. The engine check runs before the callback is created or any native
 * call is made. A cancel releases the handle through BlockApiImplSetStrokeEnabledCancel.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
internal class BlockApiImplSetStrokeEnabledSync(
    private val api: BaseApi<*>,
    private val blockApiImpl: BlockApiImpl,
    private val block: Int,
    private val enabled: Boolean
) {
    internal suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            api.requireValidEngine()
            val callback = NativeCallbackImpl(continuation) { }

            (api.nativeAPI as BlockNativeApi)
                .setStrokeEnabled(
                    blockApiImpl.ubqId,
                    block,
                    enabled,
                    callback
                )

            // This is called only after the request has been handed to native code.
            api.engine.markIdleNot()

            continuation.invokeOnCancellation(
                BlockApiImplSetStrokeEnabledCancel(
                    api,
                    api.engine.ubqId,
                    callback.handle
                )
            )
        }
    }
}
