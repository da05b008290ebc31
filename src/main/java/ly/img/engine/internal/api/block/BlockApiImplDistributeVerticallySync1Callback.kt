package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplDistributeVerticallySync1Callback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The ubqId comparison prevents a handle from a previous engine instance from being released
     * after a restart.
     */
    override fun invoke(e: Throwable?) {
        // Only release the native callback if the engine instance that issued it is still running
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
