package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler that frees the pending native stroke position callback.
 */
internal class BlockApiImplStrokePositionSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // release the pending native callback only while the same engine instance is running
        if (api.engine.isEngineRunning && ubqId == api.ubqId)
            // The captured ubqId is the one the callback was registered under.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
