package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that registered it is still running.
internal class GetEditModeCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The cause is unused; the stored id and handle determine the release.
     */
    override fun invoke(cause: Throwable?) {
        // Releasing on a stopped or different engine would target a handle it never issued.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
