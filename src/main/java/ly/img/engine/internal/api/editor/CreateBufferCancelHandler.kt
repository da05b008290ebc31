package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that registered it is still running.
internal class CreateBufferCancelHandler(
    val api: BaseApi<*>,
    val ubqIdToClear: Int,
    val callbackToRelease: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Skipped when the engine stopped or its ubqId no longer matches the one captured at
        // registration.
        if (api.engine.isEngineRunning() && ubqIdToClear == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqIdToClear, callbackToRelease)
        }
    }
}
