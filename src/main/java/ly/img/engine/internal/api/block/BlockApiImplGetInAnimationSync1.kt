package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native engine returns the in-animation as an Int, passed through unchanged.
 */
internal suspend fun BlockApiImpl.getInAnimationSync(api: BaseApi<*>, block: Int): Int = suspendCancellableCoroutine<Int> { continuation ->
    api.requireValidEngine()
    
            val callback = BaseApi.NativeCallbackImpl(continuation) { }
            (api.nativeAPI as BlockNativeApi).getInAnimation(this.ubqId, block, callback)
    api.engine.markIdleNot()
    // Kept with the handle because a handle is only meaningful to the engine instance that created
    // it.
    val ubqId = api.engine.ubqId
    val handle = callback.handle
    // Frees the pending native callback if the engine that issued it is still the active one
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
