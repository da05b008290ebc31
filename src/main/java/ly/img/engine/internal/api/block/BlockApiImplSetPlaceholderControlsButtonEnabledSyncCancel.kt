package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback when the coroutine is cancelled while the same engine is still running.
internal class BlockApiImplSetPlaceholderControlsButtonEnabledSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Release happens only while the engine is running and still has the same id as when the
        // call was made.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) api.engine.coreNativeApi.releaseCallback(
            ubqId = ubqId,
            handle = handle
        )
    }
}
