/*
 * Suspends until the native side answers a request to set one block's stroke corner geometry,
 * which is sent as the enum's ordinal. Cancellation goes to
 * BlockApiImplSetStrokeCornerGeometryCancel together with the callback handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.StrokeCornerGeometry
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
internal class BlockApiImplSetStrokeCornerGeometrySync(
    private val api: BaseApi<*>,
    private val blockApiImpl: BlockApiImpl,
    private val block: Int,
    private val geometry: StrokeCornerGeometry
) {
    internal suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            api.requireValidEngine()
            // The geometry crosses to native code as its ordinal, so the first declared constant
            // sends 0. Reordering the enum changes what native code receives.
            val callback = NativeCallbackImpl(continuation) { }

            (api.nativeAPI as BlockNativeApi)
                .setStrokeCornerGeometry(
                    blockApiImpl.ubqId,
                    block,
                    geometry.ordinal,
                    callback
                )

            api.engine.markIdleNot()

            continuation.invokeOnCancellation(
                BlockApiImplSetStrokeCornerGeometryCancel(
                    api,
                    api.engine.ubqId,
                    callback.handle
                )
            )
        }
    }
}
