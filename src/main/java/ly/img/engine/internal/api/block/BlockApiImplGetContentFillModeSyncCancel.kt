package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Releases the native callback when the suspending call is cancelled
 */
internal class BlockApiImplGetContentFillModeSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    /**
     * Called on cancellation; the throwable is ignored.
     */
    override fun invoke(e: Throwable?) {
        // Skipped when the engine stopped or its id changed; the handle would then be stale.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
