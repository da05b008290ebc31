/*
 * Works as a (Throwable?) -> Unit cancellation handler that releases one native callback handle,
 * but only while the engine runs and ubqId matches.
 */
package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

internal class RemoveSpotColorCancellation(private val api: BaseApi<*>, private val ubqId: Int, private val handle: Int) : (Throwable?) -> Unit {
    /**
     * The throwable is ignored, and a mismatch returns Unit.
     */
    override fun invoke(e: Throwable?): Unit = @Suppress("KotlinConstantConditions") if (api.engine.isEngineRunning && ubqId == api.ubqId) {
        api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    } else {
        Unit
    }
}
