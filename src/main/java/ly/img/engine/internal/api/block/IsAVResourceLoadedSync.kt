/*
 * Asks the native block layer whether the AV resource of block is loaded, and suspends until its
 * callback resumes the coroutine with that Boolean.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
@Suppress("ktlint")
internal suspend fun BaseApi<*>.isAVResourceLoaded(blockApi: BlockApiImpl, block: Int): Boolean = suspendCancellableCoroutine { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).isAVResourceLoaded(blockApi.ubqId, block, callback)
    engine.markIdleNot()
    // The handle and ubqId are read right after the native call, so the cancellation handler can
    // later name that exact pending callback.
    val handle = callback.handle
    val targetUbqId = engine.ubqId
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning()) {
            if (targetUbqId != this@isAVResourceLoaded.ubqId) return@invokeOnCancellation
            engine.coreNativeApi.releaseCallback(targetUbqId, handle)
        }
    }
}
