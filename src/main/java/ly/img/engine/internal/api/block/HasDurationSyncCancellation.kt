/*
 * On cancellation, frees the native callback handle, provided the engine is still running and
 * still has the id captured at request time.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class HasDurationSyncCancellation(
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
