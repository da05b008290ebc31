/*
 * Releases the native callback handle of a cancelled transform-lock query, and skips the release
 * when the engine has stopped or its id differs.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class IsTransformLockedSyncCancel(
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
