/*
 * Suspends the caller while the native API overrides the tracking endpoint, passing a callback
 * tied to the continuation and marking the engine active. If the coroutine is cancelled first, the
 * pending native callback is released.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun overrideTrackingEndpointSync(api: BaseApi<EditorNativeApi>, impl: EditorApiImpl, endpoint: String): Unit = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }

    api.nativeAPI.overrideTrackingEndpoint(impl.ubqId, endpoint, nativeCallback)

    // Mark engine as active
    api.engine.markIdleNot()
    // The handle is read after the native call and kept for cancellation, so the release can
    // target exactly this callback.
    val callbackHandle = nativeCallback.handle
    val ubqId = api.engine.ubqId
    continuation.invokeOnCancellation {
        @Suppress("KotlinConstantConditions")
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
        }
    }
}
