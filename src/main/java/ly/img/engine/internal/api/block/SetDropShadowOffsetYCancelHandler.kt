package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that issued it is still running.
internal class SetDropShadowOffsetYCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // A handle from a stopped or replaced engine is not released, since the id no longer
        // matches.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
