/*
 * Cancellation handler that frees a native callback handle, skipping the release if the engine has
 * stopped or api.ubqId no longer matches the id captured at creation.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class HasPlaybackControlCancel(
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
