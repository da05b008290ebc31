package ly.img.engine.internal.api.block

import ly.img.engine.internal.api.BaseApi

// Cancellation handler: releases the pending native callback only if the same engine instance is still running.
internal class CreateCutoutFromBlocksCancelHandler(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val handle: Int,
) : (Throwable?) -> Unit {
    /**
     * The Throwable is ignored; the release is the same whatever the cancellation cause.
     */
    override fun invoke(it: Throwable?) {
        if (api.engine.isEngineRunning) {
            // ubqId is the engine id stored at construction; a mismatch means the handle belongs
            // to an earlier instance.
            if (ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
