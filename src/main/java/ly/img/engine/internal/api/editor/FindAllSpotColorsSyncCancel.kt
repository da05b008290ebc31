package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback, but only while the engine instance that issued it is still running.
internal class FindAllSpotColorsSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Skips the release when the engine stopped or now carries another ubqId, since the handle
     * belongs to the earlier instance.
     */
    override fun invoke(throwable: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
