package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
/**
 * Suspends until the native side answers through the callback; the resulting Float becomes the
 * return value.
 */
internal suspend fun SceneApiImpl.getZoomLevelSync(): Float =
    suspendCancellableCoroutine {
        requireValidEngine()
        val callbackImpl = BaseApi.NativeCallbackImpl(it) { }
        nativeAPI.getZoomLevel(ubqId, required, callbackImpl)
        // Marks the engine busy while the native call is still pending.
        engine.markIdleNot()
        val handle = callbackImpl.handle
        // Capture the id now so a later cancellation can tell whether the engine was restarted
        // meanwhile.
        val ubqId = engine.ubqId
        // Free the pending native callback, but only if the same engine instance is still running.
        it.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
