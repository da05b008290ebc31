package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native engine reports the height; the identity mapper passes the native value
 * through unchanged.
 */
internal suspend fun BlockApiImpl.getHeightSync(api: BaseApi<*>, block: Int): Float = suspendCancellableCoroutine<Float> { continuation ->
    api.requireValidEngine()
    
            val callback = BaseApi.NativeCallbackImpl(continuation) { }
            (api.nativeAPI as BlockNativeApi).getHeight(this.ubqId, block, callback)
    api.engine.markIdleNot()
    // Snapshot of the issuing engine id, compared at cancellation so a restarted engine never
    // frees this handle.
    val ubqId = api.engine.ubqId
    val handle = callback.handle
    // Frees the pending native callback if the engine that issued it is still the active one
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
