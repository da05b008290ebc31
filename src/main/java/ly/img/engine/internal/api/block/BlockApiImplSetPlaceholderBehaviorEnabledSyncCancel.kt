package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback when the coroutine is cancelled while the same engine is still running.
internal class BlockApiImplSetPlaceholderBehaviorEnabledSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Skips the release when the engine is stopped or its id differs from the one captured at
        // call time.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) api.engine.coreNativeApi.releaseCallback(
            ubqId = ubqId,
            handle = handle
        )
    }
}
