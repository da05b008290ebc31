/*
 * Asks native code whether a block supports a shape, then suspends until the callback holding the
 * continuation resumes it with a Boolean.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.supportsShapeSync(block: Int): Boolean {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.supportsShape(ubqId, block, callback)
        engine.markIdleNot()
        val handle = callback.handle
        val engineUbqId = engine.ubqId
        // When cancelled, the native callback is released by handle, unless the engine has stopped
        // or its captured id differs from ubqId.
        continuation.invokeOnCancellation {
            if (!engine.isEngineRunning() || engineUbqId != ubqId) {
                return@invokeOnCancellation
            }
            engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
