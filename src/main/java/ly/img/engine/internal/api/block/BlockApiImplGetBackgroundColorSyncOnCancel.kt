package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the native callback when the waiting coroutine is cancelled
internal class BlockApiImplGetBackgroundColorSyncOnCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Releases only on the running engine that issued the call; any other state is left untouched.
     */
    override fun invoke(e: Throwable?) {
        if (!api.engine.isEngineRunning) return
        if (ubqId != api.ubqId) return
        api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
