/*
 * Suspends until the native scene API answers whether zoom auto-fit is enabled for a block, then
 * resumes with that Boolean.
 */
package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun SceneApiImpl.isZoomAutoFitEnabledSync(api: BaseApi<*>, block: Int) =
    suspendCancellableCoroutine<Boolean> { continuation ->
        api.requireValidEngine()

        val callback = NativeCallbackImpl(continuation) { }
        (api.nativeAPI as SceneNativeApi).isZoomAutoFitEnabled(
            ubqId,
            block,
            callback,
        )
        api.engine.markIdleNot()

        val handle = callback.handle
        // Taken after the request is sent, so a cancellation frees the handle only while that same
        // engine id is still current and the engine still runs.
        val ubqId = api.engine.ubqId
        continuation.invokeOnCancellation {
            if (api.engine.isEngineRunning() && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
