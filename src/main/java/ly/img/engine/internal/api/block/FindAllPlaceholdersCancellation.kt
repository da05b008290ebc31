package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cleanup for suspending `findAllPlaceholders` when the Engine job is cancelled.
 */
internal class FindAllPlaceholdersCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    /**
     * Same guard as the other cancellations: release only when the engine still runs with the
     * captured id.
     */
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
