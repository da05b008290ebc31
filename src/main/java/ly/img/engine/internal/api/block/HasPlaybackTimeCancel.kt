/*
 * Cancellation handler that releases a native callback handle only while the engine is running and
 * the id captured at creation still matches api.ubqId.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class HasPlaybackTimeCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) {
    operator fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
