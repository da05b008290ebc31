package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler releasing a pending color-setting callback, limited to its originating
 * engine instance.
 */
internal class BlockApiImplSetColorSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Release only while running and while api.ubqId still equals the captured id.
        if (api.engine.isEngineRunning() //do not release callback on engine destroy or if the engine exchanged
            && ubqId == api.ubqId
        ) api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
