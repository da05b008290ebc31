/*
 * Suspends until the native block API returns a block property's gradient color stops through a
 * callback tied to the continuation; if the coroutine is cancelled first, that callback's handle
 * is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.GradientColorStop
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.getGradientColorStopsSync(api: BaseApi<*>, block: Int, property: String): List<GradientColorStop> = suspendCancellableCoroutine<List<GradientColorStop>> { continuation ->
    api.requireValidEngine()
    
            val callback = BaseApi.NativeCallbackImpl(continuation) { }
            (api.nativeAPI as BlockNativeApi).getGradientColorStops(this.ubqId, block, property, callback)
    api.engine.markIdleNot()
    // Captured now so that cancellation releases the handle only if the engine id has not changed
    // since the call.
    val ubqId = api.engine.ubqId
    val handle = callback.handle
    // Frees the pending native callback if the engine that issued it is still the active one
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
