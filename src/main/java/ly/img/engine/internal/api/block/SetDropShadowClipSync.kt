/*
 * Forwards a block's drop-shadow clip flag to the native block API and suspends the caller until
 * the native callback, built over its continuation, resumes it. If the caller is cancelled first,
 * the attached handler releases that pending callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.setDropShadowClipSync(
    api: BaseApi<*>,
    block: Int,
    clip: Boolean,
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).setDropShadowClip(ubqId, block, clip, callback)
        api.engine.markIdleNot()
        // Handle and engine id are captured now, so a later cancellation releases exactly this
        // request's callback.
        val handleCopy = callback.handle
        val ubqIdCopy = api.engine.ubqId

        continuation.invokeOnCancellation(SetDropShadowClipCancelHandler(api, ubqIdCopy, handleCopy))
    }
}

// Releases the pending native callback if the engine that issued it is still running.
private class SetDropShadowClipCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
