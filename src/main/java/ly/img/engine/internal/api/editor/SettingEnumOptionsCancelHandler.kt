/*
 * Cancellation handler that releases the native callback handle of an abandoned enum-options
 * request.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class SettingEnumOptionsCancelHandler(val api: BaseApi<*>, val ubqId: Int, val handle: Int) :
    (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Release only while the engine runs and still has the ubqId under which the handle was
        // issued.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
