package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback on cancellation while the same engine instance is still running
internal class BlockApiImplSetVisibleInlinedSyncCallback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {
        // The handle belongs to the engine named by ubqId, so a stopped or replaced engine is left
        // untouched.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
