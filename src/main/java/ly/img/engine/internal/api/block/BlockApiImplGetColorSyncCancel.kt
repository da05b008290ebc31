package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Releases the native callback when the suspending call is cancelled
 */
internal class BlockApiImplGetColorSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    /**
     * Runs on cancellation; the throwable is not used.
     */
    override fun invoke(e: Throwable?) {
        // Releases only while the same engine is running; after a restart the handle would be
        // meaningless.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
