package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cleanup for suspending `findAll` when the Engine job is cancelled.
 */
internal class FindAllCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // Skips release if the engine stopped or its id changed, since the handle belongs to the
        // old engine.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
