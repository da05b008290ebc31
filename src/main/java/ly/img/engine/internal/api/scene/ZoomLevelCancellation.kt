package ly.img.engine.internal.api.scene

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback, but only while the engine that registered it is still running.
internal class ZoomLevelCancellation(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : Function1<Throwable?, Unit> {
    /**
     * The cause is ignored, so cancellation and failure are handled the same way.
     */
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
