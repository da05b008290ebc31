package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Cancellation handler that releases the pending native callback of a setAlwaysOnTop call.
internal class BlockApiSetAlwaysOnTopCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The id check skips release when the engine stopped or was replaced, since the handle belongs
     * only to the engine that issued it.
     */
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
