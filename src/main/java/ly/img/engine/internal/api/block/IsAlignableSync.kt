/*
 * Suspends until the native layer answers, as a Boolean, whether the given list of blocks is
 * alignable. Cancelling releases the pending callback unless the engine has stopped or the ubqId
 * has changed.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
@Suppress("ktlint")
internal suspend fun BaseApi<*>.isAlignable(blockApi: BlockApiImpl, blocks: List<Int>): Boolean = suspendCancellableCoroutine { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).isAlignable(
        blockApi.ubqId,
        blocks,
        callback,
    )
    engine.markIdleNot()
    val handle = callback.handle
    val targetUbqId = engine.ubqId
    // This is registered after the native call, so a callback handle already exists to release.
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning()) {
            if (targetUbqId != this@isAlignable.ubqId) return@invokeOnCancellation
            engine.coreNativeApi.releaseCallback(targetUbqId, handle)
        }
    }
}
