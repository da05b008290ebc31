package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplDuplicateSync1Callback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The handle is released only while the engine is running and its ubqId equals the one
     * captured when the call was issued.
     */
    override fun invoke(e: Throwable?) {
        // Only release the native callback if the engine instance that issued it is still running
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
