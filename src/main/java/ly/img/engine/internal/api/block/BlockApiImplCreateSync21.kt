package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Called when the coroutine is cancelled.
 * It releases the pending callback in the UBQ engine.
 */
internal class BlockApiImplCreateSync21(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Cancellation handler; releases the handle only if the engine still runs with the same ubqId.
     */
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // Release the pending native callback
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
