/*
 * Suspends until the native API reports, through the callback, whether a block supports a shape;
 * cancellation hands the callback's handle and the current engine id to HasShapeCancel.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun hasShapeSync(
    impl: BlockApiImpl,
    api: BaseApi<BlockNativeApi>,
    block: Int,
): Boolean = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    NativeCallbackImpl(cont) { }.apply {
        api.nativeAPI.supportsShape(impl.ubqId, block, this)
        api.engine.markIdleNot()
        cont.invokeOnCancellation(HasShapeCancel(api, api.engine.ubqId, handle)::invoke)
    }
}
