package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler for createFill; it holds the engine id from call time plus the callback
 * handle it frees.
 */
internal class BlockApiImplCreateFillInlinedSync1Cancel(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Release the native callback only while the same engine instance is still running.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // Frees the pending native callback so it cannot resume a cancelled continuation.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
