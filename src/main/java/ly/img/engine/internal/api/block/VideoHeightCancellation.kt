/*
 * Handles cancellation of a pending video-height query and ignores the Throwable; the handle is
 * released only while the engine runs with an unchanged id.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class VideoHeightCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
