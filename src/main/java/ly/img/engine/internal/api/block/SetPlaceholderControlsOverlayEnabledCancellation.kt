/*
 * Frees the native callback of a cancelled placeholder-controls-overlay request, using the engine
 * id and handle captured when the request was made.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CompletionHandler
import ly.img.engine.internal.api.BaseApi

internal class SetPlaceholderControlsOverlayEnabledCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : CompletionHandler {
    override fun invoke(e: Throwable?) {
        // Release is skipped once the engine stops or its current ubqId differs from the captured
        // one.
        if (api.engine.isEngineRunning && this.ubqId == api.ubqId)
            api.engine.coreNativeApi.releaseCallback(this.ubqId, this.handle)
    }
}
