package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback when the coroutine is cancelled while the same engine is still running.
internal class BlockApiImplSetOpacitySyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The callback is released only if the engine is running and its id still matches the
        // captured one; otherwise nothing is done.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) api.engine.coreNativeApi.releaseCallback(
            ubqId = ubqId,
            handle = handle
        )
    }
}
