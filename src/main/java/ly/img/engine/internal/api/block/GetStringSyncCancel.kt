package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that issued it is still running.
internal class GetStringSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The cause is unused; all cancellations release the handle alike.
     */
    override fun invoke(cause: Throwable?) {
        // Releases only while the engine runs and its id still matches the one the handle was
        // issued under.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
