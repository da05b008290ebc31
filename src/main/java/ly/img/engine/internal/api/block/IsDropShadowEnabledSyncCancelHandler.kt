package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * The handle is compared only against the engine running now, not any later one.
 */
internal class IsDropShadowEnabledSyncCancelHandler(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Only release the pending native callback while the engine that issued it is still running.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // When the engine is stopped or replaced, nothing is released here.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
