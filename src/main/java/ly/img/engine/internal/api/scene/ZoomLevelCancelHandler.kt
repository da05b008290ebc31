/*
 * Cancellation handler that releases a pending native callback handle, but only while the engine
 * is running and api.ubqId still equals the stored ubqId.
 */
package ly.img.engine.internal.api.scene

import ly.img.engine.internal.api.BaseApi

internal class ZoomLevelCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
