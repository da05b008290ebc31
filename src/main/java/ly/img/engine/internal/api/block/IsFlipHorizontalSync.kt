/*
 * Suspends until the native block API reports whether a block is flipped horizontally, with the
 * Boolean delivered by a callback tied to the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * @suppress
 */
internal suspend fun BlockApiImpl.isFlipHorizontalSync(
    api: BaseApi<*>,
    block: Int,
): Boolean =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()

        val callback = BaseApi.NativeCallbackImpl(cont) { }

        (api.nativeAPI as BlockNativeApi).isFlipHorizontal(
            ubqId,
            block,
            callback,
        )
        api.engine.markIdleNot()

        // The handle identifies this callback on the native side, and it is what the cancel
        // handler releases.
        val handle = callback.handle
        cont.invokeOnCancellation(IsFlipHorizontalCancel(api, api.engine.ubqId, handle))
    }
