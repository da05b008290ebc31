/*
 * Cancellation handler that frees a pending native callback handle, but only while the engine runs
 * and its id still equals the id passed at construction.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplSupportsContentFillModeSyncCallback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : ((Throwable?) -> Unit) {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
