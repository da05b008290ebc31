package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Frees the pending native callback only if the same engine instance is still running.
internal class BlockApiImplGetEnumValuesSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    /**
     * Called with the cancel cause, which is ignored; only whether the engine is running and its
     * id is unchanged decides the release.
     */
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
