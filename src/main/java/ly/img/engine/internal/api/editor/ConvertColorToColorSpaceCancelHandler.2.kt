/*
 * Cancellation handler freeing a pending native callback handle when its suspended request is
 * abandoned.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

@Suppress("ktlint:standard:filename")
internal class ConvertColorToColorSpaceCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Skipped if the engine stopped or its ubqId changed since the handle was captured.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
