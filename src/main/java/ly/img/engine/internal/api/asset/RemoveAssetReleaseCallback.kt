package ly.img.engine.internal.api.asset

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback on cancellation while the same engine is still running
internal class RemoveAssetReleaseCallback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored; release is skipped once the engine stops or its id no longer matches.
     */
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
