package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native engine reports the height mode as a raw Int, passed through unchanged.
 */
internal suspend fun BlockApiImpl.getHeightModeSync(api: BaseApi<*>, block: Int): Int = suspendCancellableCoroutine<Int> { continuation ->
    api.requireValidEngine()
    
            val callback = BaseApi.NativeCallbackImpl(continuation) { }
            (api.nativeAPI as BlockNativeApi).getHeightMode(this.ubqId, block, callback)
    api.engine.markIdleNot()
    // Snapshot taken after the call so cancellation can tell whether the issuing engine was
    // replaced meanwhile.
    val ubqId = api.engine.ubqId
    val handle = callback.handle
    // Frees the pending native callback if the engine that issued it is still the active one
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
