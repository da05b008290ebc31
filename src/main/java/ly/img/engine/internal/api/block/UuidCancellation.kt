/*
 * Runs when a pending UUID query is cancelled and releases its native callback handle, but only if
 * the engine is still running and its id still matches.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class UuidCancellation(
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
