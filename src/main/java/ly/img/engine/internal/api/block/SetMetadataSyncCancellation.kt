package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * The cancellation handler for the synchronous metadata setter of a block.
 */
internal class SetMetadataSyncCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The release runs only if the engine is running and its ubqId still equals the one captured
     * at suspension.
     */
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
