package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback, but only while the same engine instance is still running.
internal class BlockApiImplSetStrokeStyleCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : Function1<Throwable?, Unit> {
    override operator fun invoke(e: Throwable?) {
        // A stale ubqId means another engine instance is running, so the handle is not released
        // against it.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi
                .releaseCallback(ubqId, handle)
        }
    }
}
