/*
 * Asks the native block API whether a block supports placeholder controls, and suspends until the
 * NativeCallbackImpl resumes the coroutine with a Boolean; if the coroutine is cancelled first,
 * HasPlaceholderControlsCancel releases the callback's handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun hasPlaceholderControlsSync(
    impl: BlockApiImpl,
    api: BaseApi<BlockNativeApi>,
    block: Int,
): Boolean = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    NativeCallbackImpl(cont) { }.apply {
        api.nativeAPI.supportsPlaceholderControls(impl.ubqId, block, this)
        api.engine.markIdleNot()
        cont.invokeOnCancellation(HasPlaceholderControlsCancel(api, api.engine.ubqId, handle)::invoke)
    }
}
