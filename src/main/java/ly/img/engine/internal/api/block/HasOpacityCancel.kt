/*
 * Releases the native callback handle of a cancelled opacity query through the engine's core
 * native API.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Utility to route the cancellation back to the engine
 *
 */
internal class HasOpacityCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The release is skipped when the engine has stopped or api.ubqId differs from the ubqId
        // captured with the handle.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(
                ubqId = ubqId,
                handle = handle,
            )
        }
    }
}
