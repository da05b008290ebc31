/*
 * When invoked, releases the native callback handle given at construction through the core native
 * API; the exception argument is ignored.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class SetIntCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Release happens only while the engine runs and the api's ubqId equals the one passed in.
        if (api.engine.isEngineRunning) {
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
