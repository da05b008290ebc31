/*
 * Suspends the caller until the native engine reports a video fill's width, which arrives through
 * the callback that holds the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.getVideoWidthSync(api: BaseApi<BlockNativeApi>, videoFill: Int): Int =
    suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
        BlockNativeApi::getVideoWidth.invoke(ubqId, videoFill, nativeCallback)
        api.engine.markIdleNot()

        // On cancellation, the callback handle is released only if the engine that started the
        // query is still running.
        continuation.invokeOnCancellation(
            VideoWidthCancellation(
                api,
                api.engine.ubqId,
                nativeCallback.handle,
            ),
        )
    }
