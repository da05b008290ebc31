/*
 * Frees a pending native callback, identified by ubqId and handle, when invoked with any cause,
 * including null.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplIsPlayingCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?): Unit {
        // Skips release if the engine has stopped or its current ubqId no longer matches the one
        // captured for this callback.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
