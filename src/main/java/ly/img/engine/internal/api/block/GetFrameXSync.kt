/*
 * Suspends the coroutine until the native layer reports a block's frame X value, and releases the
 * pending native callback if the coroutine is cancelled first.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend inline fun BlockApiImpl.getFrameXSync(block: Int): Float =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.getFrameX(ubqId, block, callback)
        engine.markIdleNot()

        // Captured before the cancel handler is registered, so cancellation releases the handle
        // from this exact call.
        val handle = callback.handle
        val engineUbqId = engine.ubqId
        // Release the pending native callback only if the same engine instance is still running.
        continuation.invokeOnCancellation {
            if (engine.isEngineRunning && engineUbqId == ubqId) {
                engine.coreNativeApi.releaseCallback(engineUbqId, handle)
            }
        }
    }
