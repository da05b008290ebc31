package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that registered it is still running.
internal class CreateHistoryCancelHandler(
    val api: BaseApi<*>,
    val ubqIdToClear: Int,
    val callbackToRelease: Int,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Release only when the registering engine is still the running one; otherwise the handle
        // is left alone.
        if (api.engine.isEngineRunning() && ubqIdToClear == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqIdToClear, callbackToRelease)
        }
    }
}
