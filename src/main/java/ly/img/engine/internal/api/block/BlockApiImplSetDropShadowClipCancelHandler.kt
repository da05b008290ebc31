package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * A reusable cancellation handler holding the engine id and callback handle captured at request
 * time. The throwable argument is ignored.
 */
internal class BlockApiImplSetDropShadowClipCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Release callback only when the engine is in the same state as when the request was made
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // Runs only when the engine is running and its id still matches the captured one.
            api.engine.coreNativeApi.releaseCallback(
                ubqId,
                handle,
            )
        }
    }
}
