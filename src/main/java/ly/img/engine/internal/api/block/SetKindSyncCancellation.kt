/*
 * Frees the native callback handle of a cancelled setKindSync call.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * The cancellation handler for [setKindSync].
 */
internal class SetKindSyncCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Both checks must hold: a stopped engine or a changed engine id means the handle is not
        // released.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
