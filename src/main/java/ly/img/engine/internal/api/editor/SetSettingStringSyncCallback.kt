/*
 * Cancellation handler that frees a pending native callback by its handle. It releases only while
 * the engine is running and its id still matches the captured one.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class SetSettingStringSyncCallback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        // The Throwable argument is ignored, so the same check and release run for any
        // cancellation cause.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(
                ubqId = ubqId,
                handle = handle,
            )
        }
    }
}
