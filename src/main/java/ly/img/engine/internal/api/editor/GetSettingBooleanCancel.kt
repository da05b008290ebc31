/*
 * Cancellation handler for getSettingBoolean: releases the pending native callback handle and
 * ignores the cause.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class GetSettingBooleanCancel(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning) {
            // Releases only if the engine is running and the captured ubqId still equals the
            // api's.
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
