/*
 * Releases a native callback handle when the coroutine awaiting that blend-mode result is
 * cancelled.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Helper Class to Release Native Callback
 */
internal class BlendModeReleaseCallback(
    val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The release is skipped if the engine has stopped or the API's ubqId no longer equals the
        // captured one.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId = ubqId, handle = handle)
        }
    }
}
