package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler releasing a pending setBoolean callback, limited to the engine instance
 * that issued it.
 */
internal class BlockApiImplSetBooleanSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Skips release when the engine stopped or ubqId changed, since the handle no longer
        // matches.
        if (api.engine.isEngineRunning() //do not release callback on engine destroy or if the engine exchanged
            && ubqId == api.ubqId
        ) api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
