/*
 * A cancellation handler that releases a native callback by handle, only while the engine runs and
 * the captured ubqId equals the API's current one.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class DestroyHistorySyncCallback(val api: BaseApi<*>, val ubqId: Int, val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
