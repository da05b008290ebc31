/*
 * Frees a native callback handle when the coroutine it is attached to is cancelled, provided the
 * engine runs and still has the captured ubqId.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CompletionHandler
import ly.img.engine.internal.api.BaseApi

internal class SetPositionXCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : CompletionHandler {
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId)
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
