package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine instance that issued it is still running.
internal class BlockApiImplSetRotationCancel(
    private val ubqId: BaseApi<*>,
    private val block: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Release is skipped once the engine stopped or its ubqId no longer matches the captured
     * value.
     */
    override fun invoke(cause: Throwable?) {
        if (ubqId.engine.isEngineRunning() && block == ubqId.ubqId) {
            ubqId.engine.coreNativeApi.releaseCallback(block, handle)
        }
    }
}
