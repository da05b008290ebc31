/*
 * Cancellation handler for a findByName wait: releases the native callback handle when the engine
 * is running and the stored ubqId equals api.ubqId.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class FindByNameOnCancel(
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
