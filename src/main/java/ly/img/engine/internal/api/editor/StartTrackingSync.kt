/*
 * Suspends until the native editor side finishes starting tracking for a license key. Null user
 * and device IDs are sent as empty strings. The callback wraps the continuation, and the engine is
 * then marked with markIdleNot. On cancellation, the registered callback handle is released.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.startTrackingSync(
    editorApi: EditorApiImpl,
    licenseKey: String,
    userId: String?,
    deviceId: String?
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as EditorNativeApi).startTracking(
        editorApi.ubqId,
        licenseKey,
        userId ?: "",
        deviceId ?: "",
        callback).also {
        engine.markIdleNot()
    }
    // Handle and engine ID are captured here so that the cancellation handler releases exactly the
    // callback registered by this call.
    val localCallbackHandle = callback.handle
    val localUbqId = engine.ubqId
    // Free the native callback only if the engine that registered it is still the running one
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && localUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(localUbqId, localCallbackHandle)
        }
    }
}
