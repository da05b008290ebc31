/*
 * A cancellation handler that frees one native callback by its handle.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class SupportsStrokeCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Nothing is released once the engine stops or api.ubqId differs from the stored id.
        if (!api.engine.isEngineRunning() || ubqId != api.ubqId) {
            return
        }
        api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
