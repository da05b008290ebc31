package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * The ubqId is kept at creation because api.ubqId changes if the engine is restarted.
 */
internal class IsCombinableSyncCancelHandler(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Only release the pending native callback while the engine that issued it is still running.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // Releasing through a newer engine could free an unrelated callback, so it is skipped
            // when the ids differ.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
