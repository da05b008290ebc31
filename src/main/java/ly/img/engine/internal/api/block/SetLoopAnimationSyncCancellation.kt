/*
 * Releases the native callback handle left behind when a setLoopAnimationSync call is cancelled.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

/**
 * The cancellation handler for [setLoopAnimationSync].
 */
internal class SetLoopAnimationSyncCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Release happens only while the engine runs and the api still reports the id captured at
        // registration.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
