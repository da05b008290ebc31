package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler that frees a pending native callback, but only on the engine that created
 * it.
 */
internal class BlockApiImplSetBlurEnabledSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Both checks are needed: a destroyed engine or a different ubqId means the handle belongs
        // elsewhere.
        if (api.engine.isEngineRunning() //do not release callback on engine destroy or if the engine exchanged
            && ubqId == api.ubqId
        ) api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
