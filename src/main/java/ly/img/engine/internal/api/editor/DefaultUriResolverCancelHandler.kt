package ly.img.engine.internal.api.editor

import ly.img.engine.internal.api.BaseApi

// Releases the pending native callback if the engine that registered it is still running.
internal class DefaultUriResolverCancelHandler(
    val api: BaseApi<*>,
    val ubqIdToClear: Int,
    val callbackToRelease: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Guards against releasing a handle on a stopped engine or on one with a different ubqId.
        if (api.engine.isEngineRunning() && ubqIdToClear == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqIdToClear, callbackToRelease)
        }
    }
}
