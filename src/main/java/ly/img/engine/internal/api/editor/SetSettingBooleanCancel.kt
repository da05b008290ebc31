/*
 * Cancellation handler that releases a pending native callback handle, but only while the engine
 * runs and its id still matches.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class SetSettingBooleanCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
