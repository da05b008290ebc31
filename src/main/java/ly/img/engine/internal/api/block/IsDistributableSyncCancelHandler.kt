package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * The ubqId and handle are taken at registration so release targets the engine that issued the
 * request.
 */
internal class IsDistributableSyncCancelHandler(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Only release the pending native callback while the engine that issued it is still running.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // This is skipped after shutdown, when the native side no longer owns the callback.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
