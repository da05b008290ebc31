package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that issued it is still running.
internal class GetSpotColorForCutoutTypeSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored; any cancellation releases the handle identically.
     */
    override fun invoke(cause: Throwable?) {
        // Guards against releasing a handle on a stopped engine or one replaced under a different
        // id.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
