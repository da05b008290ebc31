/*
 * Cancellation handler for getGlobalScope: releases the pending native callback handle and ignores
 * the cancellation cause.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class GetGlobalScopeCancel(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning) {
            // Releases only while the engine runs and the api's ubqId still equals the captured
            // one.
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
