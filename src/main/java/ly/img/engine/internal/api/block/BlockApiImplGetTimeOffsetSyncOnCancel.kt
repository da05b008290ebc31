package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that registered it is still running.
internal class BlockApiImplGetTimeOffsetSyncOnCancel(
    private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        // Release only when this engine instance is still the running one; otherwise the handle is
        // not its own.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
