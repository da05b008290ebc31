/*
 * Releases a native callback handle when invoked with a cancellation cause, which it ignores.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class GetSettingColorCancel(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Both checks must pass: the engine is running and the captured ubqId still matches the
        // api's.
        if (api.engine.isEngineRunning) {
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
