/*
 * Frees the native callback of a cancelled video-width query, and skips the release when the
 * engine has stopped or its id now differs.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class VideoWidthCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
