package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that issued it is still running.
internal class GetStrokeColorSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The cause is unused; every cancellation is handled the same way.
     */
    override fun invoke(cause: Throwable?) {
        // The handle is valid only for the running engine whose id it was issued under, so
        // otherwise nothing is released.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
