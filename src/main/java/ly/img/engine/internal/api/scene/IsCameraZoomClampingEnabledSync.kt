/*
 * Asks the native API whether camera zoom clamping is on for a block or scene. It suspends until
 * the wrapped continuation is resumed with the answer.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun SceneApiImpl.isCameraZoomClampingEnabledSync(blockOrScene: Int): Boolean =
    suspendCancellableCoroutine {
        requireValidEngine()
        val callbackImpl = BaseApi.NativeCallbackImpl(it) { }
        nativeAPI.isCameraZoomClampingEnabled(ubqId, blockOrScene, callbackImpl)
        engine.markIdleNot()
        val handle = callbackImpl.handle
        // This snapshot of the engine id shadows the receiver's ubqId inside this block, which is
        // why the receiver's value is read below as this.ubqId.
        val ubqId = engine.ubqId
        // Free the pending native callback, but only if the same engine instance is still running.
        it.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
