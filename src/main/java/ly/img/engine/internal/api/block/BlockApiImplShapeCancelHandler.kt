package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler for native callbacks.
 *
 * When a coroutine waiting for a native callback is cancelled,
 * this handler releases the callback.
 */
internal class BlockApiImplShapeCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : (Throwable?) -> Unit {
    /**
     * Releasing a handle from a stopped engine or another session would target a callback it no
     * longer owns, so both are checked.
     */
    override fun invoke(cause: Throwable?) {
        // Only release if the engine is still running and we're in the same session
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
