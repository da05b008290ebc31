package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * Cancellation handler that frees one native callback handle. The throwable is ignored because the
 * release is the same for any cause.
 */
internal class IsPropertyWritableSyncCallback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(
        e: Throwable?,
    ) {
        // Only release the native callback while the issuing engine instance is still running.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            (api.engine).coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
