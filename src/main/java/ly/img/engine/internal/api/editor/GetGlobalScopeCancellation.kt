package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that registered it is still running.
internal class GetGlobalScopeCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The cause is unused; release depends on engine state and the stored id.
     */
    override fun invoke(cause: Throwable?) {
        // Release only when the registering engine is still the running one.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
