/*
 * Suspends while the native API checks whether a block supports playback time, resuming with the
 * Boolean from the callback; requireValidEngine runs before the native call, and cancellation
 * releases the callback handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun hasPlaybackTimeSync(
    impl: BlockApiImpl,
    api: BaseApi<BlockNativeApi>,
    block: Int,
): Boolean = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    NativeCallbackImpl(cont) { }.apply {
        api.nativeAPI.supportsPlaybackTime(impl.ubqId, block, this)
        api.engine.markIdleNot()
        cont.invokeOnCancellation(HasPlaybackTimeCancel(api, api.engine.ubqId, handle)::invoke)
    }
}
