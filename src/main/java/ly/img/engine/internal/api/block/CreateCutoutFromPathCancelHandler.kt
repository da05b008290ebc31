package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler for a pending cutout-from-path call, holding the engine id and callback
 * handle captured at registration.
 */
internal class CreateCutoutFromPathCancelHandler(
    val api: BaseApi<*>,
    val ubqId: Int,
    val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only release the native callback if the engine that registered it is still running.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId = ubqId, handle = handle)
        }
    }
}
