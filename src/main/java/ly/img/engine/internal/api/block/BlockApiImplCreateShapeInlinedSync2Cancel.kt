package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler keeping the call-time engine id and callback handle; a mismatched or
 * stopped engine skips release.
 */
internal class BlockApiImplCreateShapeInlinedSync2Cancel(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Release the native callback only while the same engine instance is still running.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
