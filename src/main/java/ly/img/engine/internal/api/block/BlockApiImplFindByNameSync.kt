/*
 * Suspends the caller while the native block API finds blocks named `name` for blockApi's ubqId.
 * If the coroutine is cancelled, it releases the pending native callback, but only on the engine
 * that took the call.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("OPT_IN_USAGE")
internal suspend fun BaseApi<*>.findByNameSync(blockApi: BlockApiImpl, name: String): List<Int> = suspendCancellableCoroutine { continuation ->
    // check if engine valid
    requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).findByName(blockApi.ubqId, name, nativeCallback)
    engine.markIdleNot()
    val handle = nativeCallback.handle
    val engineUbqId = engine.ubqId

    // Create a cancellation handler
    continuation.invokeOnCancellation {
        // The release is skipped once the engine has stopped or its id no longer equals ubqId, so
        // a handle is never released on another engine.
        if (engine.isEngineRunning && engineUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
