/*
 * Suspends the caller while the native scene API enables zoom auto-fit on one block along the
 * chosen axis with the four padding values. It uses the same callback and cancellation-release
 * sequence as the other scene sync calls.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.ZoomAutoFitAxis
import ly.img.engine.internal.api.BaseApi
internal suspend fun SceneApiImpl.enableZoomAutoFitSync(
    api: BaseApi<*>,
    block: Int,
    axis: ZoomAutoFitAxis,
    paddingLeft: Float,
    paddingTop: Float,
    paddingRight: Float,
    paddingBottom: Float,
) {
    suspendCancellableCoroutine<Unit> {
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        (api.nativeAPI as SceneNativeApi).enableZoomAutoFit(
            ubqId,
            block,
            axis.ordinal,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            callback,
        )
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
