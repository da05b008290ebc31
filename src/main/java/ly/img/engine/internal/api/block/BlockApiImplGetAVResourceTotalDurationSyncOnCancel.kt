package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the native callback when the waiting coroutine is cancelled
internal class BlockApiImplGetAVResourceTotalDurationSyncOnCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Skips the release when the engine has stopped or its id no longer matches the one captured
     * at call time.
     */
    override fun invoke(e: Throwable?) {
        if (!api.engine.isEngineRunning) return
        if (ubqId != api.ubqId) return
        api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
