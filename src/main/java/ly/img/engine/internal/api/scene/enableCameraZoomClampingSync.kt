/*
 * Suspends the caller while the native scene API enables camera zoom clamping for the given
 * blocks, passing minZoomLimit, maxZoomLimit and the four padding values.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun SceneApiImpl.enableCameraZoomClampingSync(
    api: BaseApi<*>,
    blocks: List<Int>,
    minZoomLimit: Float,
    maxZoomLimit: Float,
    paddingLeft: Float,
    paddingTop: Float,
    paddingRight: Float,
    paddingBottom: Float,
) {
    suspendCancellableCoroutine<Unit> {
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        (api.nativeAPI as SceneNativeApi).enableCameraZoomClamping(
            ubqId,
            blocks,
            minZoomLimit,
            maxZoomLimit,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            callback,
        )
        // Runs only after the native call has been issued; if that call throws, the engine is not
        // marked and no cancellation handler is installed.
        api.engine.markIdleNot()
        val callbackHandle = callback.handle
        val engineUbqId = api.engine.ubqId
        // Free the pending native callback, but only if the same engine instance is still running.
        it.invokeOnCancellation {
            if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(engineUbqId, callbackHandle)
            }
        }
    }
}
