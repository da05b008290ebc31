/*
 * Suspends until the native editor side has processed the license key unlock. The callback wraps
 * the continuation, markIdleNot follows the native call, and cancellation releases the callback
 * handle.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.unlockWithLicenseSync(
    editorApi: EditorApiImpl,
    licenseKey: String,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as EditorNativeApi).unlockWithLicense(
        editorApi.ubqId,
        licenseKey,
        callback).also {
        engine.markIdleNot()
    }
    // The handle and ID are snapshotted so the cancellation handler frees this call's callback.
    val localCallbackHandle = callback.handle
    val localUbqId = engine.ubqId
    // Free the native callback only if the engine that registered it is still the running one
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && localUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(localUbqId, localCallbackHandle)
        }
    }
}
