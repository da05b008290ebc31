/*
 * Asks the native block API for the block's blur and suspends until the callback resumes the
 * coroutine with an Int. Cancellation frees the outstanding native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.blur(api: BaseApi<*>, block: Int): Int {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val nativeCallback =
            BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).getBlur(ubqId, block, nativeCallback)
        api.engine.markIdleNot()
        // Captures the handle of this request's callback and the engine's current ubqId, so the
        // release targets the same session.
        continuation.invokeOnCancellation(
            BlurReleaseCallback(
                api = api,
                ubqId = api.engine.ubqId,
                handle = nativeCallback.handle,
            ),
        )
    }
}
