package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/** Releases the pending native callback if the same engine instance is still running. */
internal class SetWidthSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Releases only when the engine still runs and its id matches the captured one, else the
     * handle means nothing.
     */
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
