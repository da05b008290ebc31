/*
 * Releases the pending native callback for a cancelled setLoopingSync call.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * The cancellation handler for [setLoopingSync].
 */
internal class SetLoopingSyncCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The engine state and id checks mean a stopped or differently identified engine gets no
        // release call.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
