/*
 * Cancellation handler for getMaxExportSize: releases the pending native callback handle and
 * ignores the cause.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class GetMaxExportSizeCancel(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning) {
            // Releases only if the engine is running and the ubqId captured at registration still
            // matches.
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
