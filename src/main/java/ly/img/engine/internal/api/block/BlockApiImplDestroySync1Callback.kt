package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplDestroySync1Callback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The release is skipped once the engine has stopped or restarted, because the handle belongs
     * to the instance identified by ubqId.
     */
    override fun invoke(e: Throwable?) {
        // Only release the native callback if the engine instance that issued it is still running
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
