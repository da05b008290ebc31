package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler holding the engine id and callback handle captured when the call was made.
 */
internal class GetDropShadowBlurRadiusYSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : (Throwable?) -> Unit {

    // Release the pending native callback only if the engine that issued it is still running.
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning()) {
            // Releases only when the captured id still matches the id held by api.
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi
                    .releaseCallback(ubqId, handle)
            }
        }
    }
}
