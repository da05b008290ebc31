/*
 * A (Throwable?) -> Unit handler that releases one native callback by handle, skipping the release
 * when the engine has stopped or its id no longer matches the stored one.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplPlaceholderBehaviorCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        if (!api.engine.isEngineRunning || ubqId != api.ubqId) return
        api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
}
