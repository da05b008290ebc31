package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler that frees the native callback handle of an abandoned buffer length change.
 */
internal class SetBufferLengthSyncCallback(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Release the native callback only while the issuing engine instance is still active.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // Released only on the same, still running engine instance that issued the handle.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
