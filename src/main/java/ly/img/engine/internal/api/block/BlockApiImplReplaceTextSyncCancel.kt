/*
 * Frees the pending native callback of a cancelled text replacement, so the engine drops its
 * handle.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplReplaceTextSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Nothing is released once the engine stops or another ubqId is active than the one
        // captured.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
