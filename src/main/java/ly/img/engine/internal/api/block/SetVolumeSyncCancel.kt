package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/** Releases the pending native callback if the same engine instance is still running. */
internal class SetVolumeSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Skips the release when the engine stopped or the api now belongs to another engine id, since
     * the handle would be stale.
     */
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
