package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * The stored ubqId must match the current engine's, or the handle might belong to a different
 * engine.
 */
internal class IsEffectEnabledSyncCancelHandler(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Only release the pending native callback while the engine that issued it is still running.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // The release only happens while the issuing engine still runs.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
