package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Same release rule as the other cancel handlers: only the engine that registered the handle
 * releases it.
 */
internal class CreateEffectCancelHandler2(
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
