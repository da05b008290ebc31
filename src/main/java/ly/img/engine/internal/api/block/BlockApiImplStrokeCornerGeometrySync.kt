/*
 * Suspends the caller until the native block API delivers a block's stroke corner geometry, an
 * Int, through a callback that wraps the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class BlockApiImplStrokeCornerGeometrySync(
    private val api: BaseApi<*>,
    private val impl: BlockApiImpl,
    private val block: Int,
) {
    suspend operator fun invoke(): Int = suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        // The callback's handle identifies this pending request when cancellation asks the native
        // core to release it.
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).getStrokeCornerGeometry(impl.ubqId, block, callback)
        api.engine.markIdleNot()
        cont.invokeOnCancellation(
            BlockApiImplStrokeCornerGeometrySyncCancel(
                api,
                api.engine.ubqId,
                callback.handle
            )
        )
    }
}
