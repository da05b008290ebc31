package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler that frees the native callback tied to one pending query.
 */
internal class IsEffectEnabledCancel(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) :
    (Throwable?) -> Unit {
    /**
     * The captured ubqId lets a restarted engine be told apart from the original instance.
     */
    override fun invoke(cause: Throwable?) {
        // Only release the native callback while the same engine instance is still running
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
