/*
 * Releases a pending native callback handle when a suspended integer-property write is cancelled.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * The cancellation handler for [setIntSync].
 */
internal class SetIntSyncCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Skips the release once the engine has stopped or its id differs from the one captured.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
