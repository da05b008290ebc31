/*
 * Frees a native callback on cancellation; the cause is ignored, and nothing is released once the
 * engine stops or the ubqId changes.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class FindAllScopesSyncCallback(val api: BaseApi<*>, val ubqId: Int, val handle: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
