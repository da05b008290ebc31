/*
 * Suspends the caller until the native engine reports the height of a video fill, which arrives
 * through a callback that holds the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.getVideoHeightSync(api: BaseApi<BlockNativeApi>, videoFill: Int): Int {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
        BlockNativeApi::getVideoHeight
            .invoke(ubqId, videoFill, nativeCallback)
        // Marks the engine as not idle after the native call is issued and before the cancellation
        // handler is attached.
        api.engine.markIdleNot()

        continuation.invokeOnCancellation(
            VideoHeightCancellation(
                api,
                api.engine.ubqId,
                nativeCallback.handle,
            ),
        )
    }
}
