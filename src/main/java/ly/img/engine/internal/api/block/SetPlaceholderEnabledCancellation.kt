/*
 * Cancellation handler for setPlaceholderEnabledSync that releases the request's native callback,
 * but only while the engine runs and still has the captured ubqId.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CompletionHandler
import ly.img.engine.internal.api.BaseApi

internal class SetPlaceholderEnabledCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : CompletionHandler {
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId)
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
