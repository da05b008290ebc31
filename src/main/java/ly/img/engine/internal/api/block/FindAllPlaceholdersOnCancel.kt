/*
 * Cancellation handler for a findAllPlaceholders wait: releases the native callback by handle,
 * only while the engine runs and the captured ubqId still equals api.ubqId.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class FindAllPlaceholdersOnCancel(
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
