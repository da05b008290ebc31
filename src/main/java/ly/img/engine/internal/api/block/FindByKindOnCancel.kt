/*
 * Frees the native callback of a cancelled findByKind wait, doing nothing if the engine has
 * stopped or api.ubqId differs from the captured ubqId.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class FindByKindOnCancel(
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
