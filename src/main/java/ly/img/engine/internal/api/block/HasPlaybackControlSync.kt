/*
 * Queries the native API for playback-control support on a block and suspends until the native
 * callback delivers the Boolean; cancellation passes the handle and api.engine.ubqId to
 * HasPlaybackControlCancel for release.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun hasPlaybackControlSync(
    impl: BlockApiImpl,
    api: BaseApi<BlockNativeApi>,
    block: Int,
): Boolean = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    NativeCallbackImpl(cont) { }.apply {
        api.nativeAPI.supportsPlaybackControl(impl.ubqId, block, this)
        api.engine.markIdleNot()
        cont.invokeOnCancellation(HasPlaybackControlCancel(api, api.engine.ubqId, handle)::invoke)
    }
}
