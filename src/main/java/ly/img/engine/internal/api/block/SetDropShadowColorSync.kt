/*
 * Sends a new drop-shadow color for one block to the native block API, then stays suspended until
 * the callback wrapping its continuation resumes it. On cancellation, a handler receives the
 * captured callback handle and frees it.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.setDropShadowColorSync(
    api: BaseApi<*>,
    block: Int,
    color: Color,
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).setDropShadowColor(ubqId, block, color, callback)
        api.engine.markIdleNot()
        // Copied into locals so the handler keeps the values from this call, not whatever the
        // engine holds later.
        val handleCopy = callback.handle
        val ubqIdCopy = api.engine.ubqId

        continuation.invokeOnCancellation(SetDropShadowColorCancelHandler(api, ubqIdCopy, handleCopy))
    }
}

// Releases the pending native callback if the engine that issued it is still running.
private class SetDropShadowColorCancelHandler(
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
