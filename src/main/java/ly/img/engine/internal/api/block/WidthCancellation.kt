/*
 * Releases a stored native callback handle on cancellation, but only while the engine runs and the
 * api's id equals the one given at construction.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class WidthCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
