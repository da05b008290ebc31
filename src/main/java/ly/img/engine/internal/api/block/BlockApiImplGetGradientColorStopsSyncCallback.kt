/*
 * Releases a pending native callback handle when it is invoked as a (Throwable?) -> Unit handler,
 * and ignores the cause.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplGetGradientColorStopsSyncCallback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The handle is released only while the engine that issued it is still the running one.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(
                ubqId = ubqId,
                handle = handle,
            )
        }
    }
}
