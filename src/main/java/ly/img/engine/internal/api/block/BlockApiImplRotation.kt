/*
 * Fetches one block's rotation as a Float from the native block API and suspends the caller until
 * the callback resumes the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.queryRotation(api: BaseApi<BlockNativeApi>, block: Int): Float = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    api.nativeAPI.getRotation(
        ubqId = ubqId,
        block = block,
        callback = callback
    )

    api.engine.markIdleNot()

    // Handle cancellation
    val handle = callback.handle
    val engineUbqId = api.engine.ubqId
    // If the coroutine is cancelled first, the pending native callback is released by its handle
    // through the core native API.
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
