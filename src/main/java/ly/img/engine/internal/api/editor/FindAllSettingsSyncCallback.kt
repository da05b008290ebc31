/*
 * Cancellation handler that releases the callback handle, but only when the engine is running and
 * the stored ubqId still matches.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class FindAllSettingsSyncCallback(val api: BaseApi<*>, val ubqId: Int, val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
