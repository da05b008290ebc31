package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Releases the native callback when the suspending call is cancelled
 */
internal class BlockApiImplGetColorSpotTintSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    /**
     * Called when the coroutine is cancelled; the throwable goes unused.
     */
    override fun invoke(e: Throwable?) {
        // Release is skipped when the engine stopped or its id changed, because the handle is then
        // stale.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
