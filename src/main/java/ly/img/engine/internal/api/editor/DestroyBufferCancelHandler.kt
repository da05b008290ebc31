package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that registered it is still running.
internal class DestroyBufferCancelHandler(
    val api: BaseApi<*>,
    val ubqIdToClear: Int,
    val callbackToRelease: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Release happens only if the engine is running and still has the ubqId captured when the
        // callback was created.
        if (api.engine.isEngineRunning() && ubqIdToClear == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqIdToClear, callbackToRelease)
        }
    }
}
