/*
 * On cancellation of setHeightSync, releases the pending native callback handle it registered, via
 * the core native API.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class SetHeightCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Release happens only while the engine runs and the api's ubqId equals the one passed in.
        if (api.engine.isEngineRunning) {
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
