package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback when the isAlwaysOnBottom call is cancelled.
internal class AlwaysOnBottomCancellation(
    private val api: BaseApi<*>,
    private val targetUbqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // A stopped engine has no callbacks left to release.
        if (api.engine.isEngineRunning()) {
            // A different ubqId means the engine was replaced, so this handle is stale.
            if (targetUbqId != api.ubqId) return
            api.engine.coreNativeApi.releaseCallback(targetUbqId, handle)
        }
    }
}
