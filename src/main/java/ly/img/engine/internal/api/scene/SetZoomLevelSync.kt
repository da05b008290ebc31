package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native side reports completion through the callback; cancellation of the
 * coroutine forwards a cancel request to the native call.
 */
internal suspend inline fun BaseApi<*>.setZoomLevelSync(
    scene: SceneApiImpl,
    level: Float,
): Unit =
    suspendCancellableCoroutine {
        // Fail early if the engine is no longer valid
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        with(nativeAPI as SceneNativeApi) { setZoomLevel(scene.ubqId, scene.required, level, callback) }
        // Flags the engine as busy right after queuing the zoom request so idle checks do not see
        // it as settled.
        engine.markIdleNot()
        // Captured into locals so the cancellation handler does not reach back into the callback
        // or engine objects.
        val handle = callback.handle
        val engineUbqId = engine.ubqId
        // Cancel the pending native call when the coroutine is cancelled
        it.invokeOnCancellation { cancelNativeCallback(engineUbqId, handle) }
    }
