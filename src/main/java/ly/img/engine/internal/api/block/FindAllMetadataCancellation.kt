/*
 * On cancellation, releases a findAllMetadata native callback by its handle.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

internal class FindAllMetadataCancellation(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // A stopped engine or a changed ubqId makes the handle stale, so nothing is released.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
