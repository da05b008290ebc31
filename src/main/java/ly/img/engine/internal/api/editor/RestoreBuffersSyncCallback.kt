package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler that frees the native callback handle of an abandoned buffer restore.
 */
internal class RestoreBuffersSyncCallback(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Release the native callback only while the issuing engine instance is still active.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // Guarded so a handle is never released on a stopped or different engine instance.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
