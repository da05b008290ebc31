package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplDistributeHorizontallySync1Callback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Releases only while the same engine instance is running; a stale handle from a replaced
     * engine is ignored.
     */
    override fun invoke(e: Throwable?) {
        // Only release the native callback if the engine instance that issued it is still running
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
