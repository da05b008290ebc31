/*
 * Cancels a native subscription when called as a plain no-argument function.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplOnClickedStreamRelease(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val subscription: Int,
) : () -> Unit {
    override fun invoke() {
        // Skipped once the engine stops or its ubqId no longer matches the one captured at
        // creation.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) api.engine.coreNativeApi.releaseSubscription(ubqId, subscription)
    }
}
