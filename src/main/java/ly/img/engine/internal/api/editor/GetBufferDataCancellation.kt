package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that registered it is still running.
internal class GetBufferDataCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Invoked with the cancellation cause, which is ignored; only the stored ids decide whether to
     * release.
     */
    override fun invoke(cause: Throwable?) {
        // A stopped engine or a different engine id means the handle is no longer valid, so
        // nothing is released.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
