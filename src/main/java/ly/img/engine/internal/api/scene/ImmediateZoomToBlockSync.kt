/*
 * Asks the native scene API to zoom straight onto a block with padding on each side. The coroutine
 * stays suspended until the callback wrapping its continuation is answered, or until the call is
 * cancelled.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun SceneApiImpl.immediateZoomToBlockSync(
    block: Int,
    paddingLeft: Float,
    paddingTop: Float,
    paddingRight: Float,
    paddingBottom: Float,
    forceUpdate: Boolean
): Unit =
    suspendCancellableCoroutine {
        requireValidEngine()
        val callbackImpl = BaseApi.NativeCallbackImpl(it) { }
        nativeAPI.immediateZoomToBlock(
            ubqId,
            block,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            forceUpdate,
            callbackImpl,
        )
        engine.markIdleNot()
        val handle = callbackImpl.handle
        // Shadows the receiver's ubqId with the engine's id at call time, so that cancellation can
        // compare it with the current value.
        val ubqId = engine.ubqId
        // Free the pending native callback, but only if the same engine instance is still running.
        it.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
