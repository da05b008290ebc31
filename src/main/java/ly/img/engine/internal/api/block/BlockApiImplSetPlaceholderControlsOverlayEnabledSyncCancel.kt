package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback when the coroutine is cancelled while the same engine is still running.
internal class BlockApiImplSetPlaceholderControlsOverlayEnabledSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Leaves the callback alone if the engine has stopped or a different engine id is now
        // active.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) api.engine.coreNativeApi.releaseCallback(
            ubqId = ubqId,
            handle = handle
        )
    }
}
