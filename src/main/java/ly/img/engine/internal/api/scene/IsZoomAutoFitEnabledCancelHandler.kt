package ly.img.engine.internal.api.scene

import ly.img.engine.internal.api.BaseApi

// Frees the pending native callback, but only if the same engine instance is still running.
internal class IsZoomAutoFitEnabledCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * cause is ignored; release happens for any cancellation reason.
     */
    override fun invoke(cause: Throwable?) {
        // Releasing into a stopped or replaced engine would target a handle it never issued.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
