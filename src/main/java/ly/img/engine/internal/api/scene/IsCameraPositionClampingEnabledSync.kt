/*
 * Asks the native API whether camera position clamping is on for a block or scene. It suspends
 * until the callback holding the continuation resumes it with a Boolean.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun SceneApiImpl.isCameraPositionClampingEnabledSync(blockOrScene: Int): Boolean =
    suspendCancellableCoroutine {
        requireValidEngine()
        val callbackImpl = BaseApi.NativeCallbackImpl(it) { }
        nativeAPI.isCameraPositionClampingEnabled(ubqId, blockOrScene, callbackImpl)
        engine.markIdleNot()
        // The handle and engine id are captured now, so the cancellation handler can later free
        // exactly this callback.
        val handle = callbackImpl.handle
        val ubqId = engine.ubqId
        // Free the pending native callback, but only if the same engine instance is still running.
        it.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
