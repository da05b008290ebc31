/*
 * A reusable (Throwable?) -> Unit cancellation handler that releases one native callback handle
 * and ignores the cause.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class OpacityCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Releases nothing once the engine has stopped or now carries a different id.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
