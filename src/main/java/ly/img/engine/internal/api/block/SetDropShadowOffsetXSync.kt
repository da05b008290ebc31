/*
 * Sets the horizontal drop-shadow offset of one block through the native block API and keeps the
 * caller suspended until the callback tied to its continuation resumes it. The engine is flagged
 * as not idle once the request is sent.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.setDropShadowOffsetXSync(
    api: BaseApi<*>,
    block: Int,
    offsetX: Float,
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).setDropShadowOffsetX(ubqId, block, offsetX, callback)
        api.engine.markIdleNot()
        val handleCopy = callback.handle
        val ubqIdCopy = api.engine.ubqId

        // Registered last, after the request is sent, so a cancellation can release its callback
        // by handle.
        continuation.invokeOnCancellation(SetDropShadowOffsetXCancelHandler(api, ubqIdCopy, handleCopy))
    }
}

// Releases the pending native callback if the engine that issued it is still running.
private class SetDropShadowOffsetXCancelHandler(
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
