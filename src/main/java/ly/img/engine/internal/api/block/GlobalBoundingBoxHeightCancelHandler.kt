/*
 * Releases a pending native callback when invoked, ignoring the Throwable, under the same guard
 * the frame getters apply inline.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class GlobalBoundingBoxHeightCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
