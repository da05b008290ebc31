/*
 * When invoked, it ignores the Throwable and releases the stored native callback handle, but only
 * while the engine runs and the API's id equals the stored one.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class IsClippedCancellation(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
