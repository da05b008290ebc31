package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplCreateShapeSync2Callback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Captured ubqId must match the current one, so a handle from an earlier engine instance is
     * never released against a newer one.
     */
    override fun invoke(e: Throwable?) {
        // Only release the native callback if the engine instance that issued it is still running
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
