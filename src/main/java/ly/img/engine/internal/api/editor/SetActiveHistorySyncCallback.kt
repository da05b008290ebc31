package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler that frees the native callback handle of an abandoned history switch.
 */
internal class SetActiveHistorySyncCallback(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Release the native callback only while the issuing engine instance is still active.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // Only valid while the issuing engine is running and has the same id as the captured
            // one.
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
