package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Releases the native callback when the suspending call is cancelled
 */
internal class BlockApiImplGetCropRotationSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    /**
     * Invoked on cancellation; the throwable is not used.
     */
    override fun invoke(e: Throwable?) {
        // Releases only on the same running engine; a stopped or replaced engine no longer owns
        // the handle.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
