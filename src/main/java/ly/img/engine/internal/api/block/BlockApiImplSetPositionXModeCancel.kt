package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine instance that issued it is still running.
internal class BlockApiImplSetPositionXModeCancel(
    private val ubqId: BaseApi<*>,
    private val block: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The handle is released only when the engine still runs and its current ubqId equals the one
     * captured at suspension.
     */
    override fun invoke(cause: Throwable?) {
        if (ubqId.engine.isEngineRunning() && block == ubqId.ubqId) {
            ubqId.engine.coreNativeApi.releaseCallback(block, handle)
        }
    }
}
