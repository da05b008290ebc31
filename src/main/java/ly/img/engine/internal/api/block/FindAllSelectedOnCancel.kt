/*
 * Cancellation handler for findAllSelected: frees the pending native callback, but only while the
 * engine is running and api.ubqId matches the ubqId stored here.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class FindAllSelectedOnCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(
                ubqId = ubqId,
                handle = handle,
            )
        }
    }
}
