package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler freeing a pending setClipped callback, only on the engine that created it.
 */
internal class BlockApiImplSetClippedSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // A stopped engine or mismatched ubqId means this handle must not be released here.
        if (api.engine.isEngineRunning() //do not release callback on engine destroy or if the engine exchanged
            && ubqId == api.ubqId
        ) api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
