package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler object holding the id and handle of the request it may release.
 */
internal class BlockApiImplAppendChildCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // When cancelling the original engine might already be disposed | and id replaced.
        // We only want to release the callback for id if the original engine is still active
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // Released only when the engine still runs with the same id; the throwable is ignored.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
