package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that issued it is still running.
internal class GetSourceSetSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored; every cancellation path releases the handle the same way.
     */
    override fun invoke(cause: Throwable?) {
        // Skips the release if the engine stopped or the API now points at another engine id,
        // where this handle would not apply.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
