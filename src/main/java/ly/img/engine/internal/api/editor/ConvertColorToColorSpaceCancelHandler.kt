package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that registered it is still running.
internal class ConvertColorToColorSpaceCancelHandler(
    val api: BaseApi<*>,
    val ubqIdToClear: Int,
    val callbackToRelease: Int,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Both checks are needed: releasing on a stopped engine, or on one whose ubqId changed
        // since registration, would target a handle it never issued.
        if (api.engine.isEngineRunning() && ubqIdToClear == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqIdToClear, callbackToRelease)
        }
    }
}
