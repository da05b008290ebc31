package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/** Releases the pending native callback if the same engine instance is still running. */
internal class SetWidthModeSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Releasing is skipped once the engine stopped or was replaced, because the captured handle
     * belongs to the old instance.
     */
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
