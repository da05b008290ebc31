/*
 * Suspends until the native editor side has applied the given tracking metadata. The native call
 * gets a callback built around the continuation, and the engine is then marked with markIdleNot.
 * Cancelling the coroutine releases that callback.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.model.TrackingMetadata

internal suspend fun BaseApi<*>.setTrackingMetadataSync(
    editorApi: EditorApiImpl,
    trackingMetadata: TrackingMetadata,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as EditorNativeApi).setTrackingMetadata(
        editorApi.ubqId,
        trackingMetadata,
        callback).also {
        engine.markIdleNot()
    }
    // These are captured before suspension so a later cancellation can still identify this call's
    // callback and its engine.
    val localCallbackHandle = callback.handle
    val localUbqId = engine.ubqId
    // Free the native callback only if the engine that registered it is still the running one
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && localUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(localUbqId, localCallbackHandle)
        }
    }
}
