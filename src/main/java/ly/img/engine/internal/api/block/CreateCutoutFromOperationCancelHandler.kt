package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler for a pending cutout-from-operation call; the engine id and handle are
 * captured when the call is registered.
 */
internal class CreateCutoutFromOperationCancelHandler(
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
