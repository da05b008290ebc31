/*
 * A cancellation handler as a class: when invoked, it ignores the cause and releases the stored
 * callback only while the engine runs with the same id.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

private class BlockApiImplSetHeightSyncCancel(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val callbackId: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, callbackId)
        }
    }
}
