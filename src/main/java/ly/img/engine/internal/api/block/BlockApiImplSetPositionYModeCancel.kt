package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine instance that issued it is still running.
internal class BlockApiImplSetPositionYModeCancel(
    private val ubqId: BaseApi<*>,
    private val block: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * Release only applies to the engine instance whose ubqId was captured when the call was
     * issued.
     */
    override fun invoke(cause: Throwable?) {
        if (ubqId.engine.isEngineRunning() && block == ubqId.ubqId) {
            ubqId.engine.coreNativeApi.releaseCallback(block, handle)
        }
    }
}
