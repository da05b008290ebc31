/*
 * Suspends the caller while the native scene API turns on camera position clamping for the given
 * blocks, using one set of four padding values and a separate scaled set. It follows the same
 * sequence as the other scene sync calls: validate the engine, issue the native call with a
 * continuation-backed callback, then arrange for that callback to be released on cancellation.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun SceneApiImpl.enableCameraPositionClampingSync(
    api: BaseApi<*>,
    blocks: List<Int>,
    paddingLeft: Float,
    paddingTop: Float,
    paddingRight: Float,
    paddingBottom: Float,
    scaledPaddingLeft: Float,
    scaledPaddingTop: Float,
    scaledPaddingRight: Float,
    scaledPaddingBottom: Float,
) {
    suspendCancellableCoroutine<Unit> {
        // Checked before the callback exists, so a failed check leaves no callback to release.
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        (api.nativeAPI as SceneNativeApi).enableCameraPositionClamping(
            ubqId,
            blocks,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            scaledPaddingLeft,
            scaledPaddingTop,
            scaledPaddingRight,
            scaledPaddingBottom,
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
