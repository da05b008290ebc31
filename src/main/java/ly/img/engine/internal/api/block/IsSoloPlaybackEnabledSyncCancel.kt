/*
 * Frees the pending native callback of a solo playback query when its coroutine is cancelled.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class IsSoloPlaybackEnabledSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Both checks keep the release from going through a stopped or different engine.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
