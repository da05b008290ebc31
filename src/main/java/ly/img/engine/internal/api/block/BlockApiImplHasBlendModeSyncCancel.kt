package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback only if the same engine instance is still running
internal class BlockApiImplHasBlendModeSyncCancel(
    private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int
) : (Throwable?) -> Unit {
    /**
     * Compares against the current engine id so a handle from an earlier engine instance is never
     * released on a newer one.
     */
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
