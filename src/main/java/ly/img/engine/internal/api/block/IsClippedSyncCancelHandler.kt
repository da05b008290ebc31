package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Runs when the suspended isClipped call is cancelled or completes, and receives the cause.
 */
internal class IsClippedSyncCancelHandler(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Only release the pending native callback while the engine that issued it is still running.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // The handle identifies only the callback created for that one suspended call.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
