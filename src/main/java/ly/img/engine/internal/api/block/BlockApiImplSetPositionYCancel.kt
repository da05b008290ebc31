package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine instance that issued it is still running.
internal class BlockApiImplSetPositionYCancel(
    private val ubqId: BaseApi<*>,
    private val block: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Skipping release when the engine stopped or its ubqId changed keeps a stale handle away from
     * another instance.
     */
    override fun invoke(cause: Throwable?) {
        if (ubqId.engine.isEngineRunning() && block == ubqId.ubqId) {
            ubqId.engine.coreNativeApi.releaseCallback(block, handle)
        }
    }
}
