package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * @suppress
 */
internal class IsFlipHorizontalCancel(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) :
    (Throwable?) -> Unit {
    /**
     * The captured ubqId lets a restarted engine be told apart, so a stale handle is never
     * released on it.
     */
    override fun invoke(cause: Throwable?) {
        // Only release the native callback while the same engine instance is still running
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
