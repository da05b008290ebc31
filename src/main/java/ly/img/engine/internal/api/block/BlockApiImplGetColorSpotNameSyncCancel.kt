package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Releases the native callback when the suspending call is cancelled
 */
internal class BlockApiImplGetColorSpotNameSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    /**
     * Invoked on cancellation only; the throwable is ignored.
     */
    override fun invoke(e: Throwable?) {
        // Skipped when the engine stopped or its id changed, since the handle then belongs to no
        // live engine.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
