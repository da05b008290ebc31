/*
 * Reads a block's horizontal position mode as an Int, suspending until the native getPositionXMode
 * request answers through a callback that wraps the continuation. The callback handle and engine
 * id are captured so that cancellation can release the pending callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.positionXModeSync(block: Int): Int {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.getPositionXMode(
            ubqId = ubqId,
            block = block,
            callback = callback,
        )
        engine.markIdleNot()
        val handle = callback.handle
        val ubqId = engine.ubqId
        // Free the pending native callback only if the engine that issued it is still running
        continuation.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
