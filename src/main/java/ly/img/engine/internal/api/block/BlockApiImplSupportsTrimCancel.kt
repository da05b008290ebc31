/*
 * Cancellation handler that releases a pending native callback by handle.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplSupportsTrimCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The release is skipped if the engine is no longer running or now has a different id from
        // the captured one.
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
