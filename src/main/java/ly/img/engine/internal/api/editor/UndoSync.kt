package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native undo finishes; the callback's result is discarded and the function
 * returns Unit.
 */
internal suspend fun BaseApi<*>.undoSync(
    editorApi: EditorApiImpl,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as EditorNativeApi).undo(
        editorApi.ubqId,
        callback).also {
        engine.markIdleNot()
    }
    val localCallbackHandle = callback.handle
    // If a different engine is running by cancellation time, this handle is left alone rather than
    // released against it.
    val localUbqId = engine.ubqId
    // Free the native callback only if the engine that registered it is still the running one
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning && localUbqId == ubqId) {
            engine.coreNativeApi.releaseCallback(localUbqId, localCallbackHandle)
        }
    }
}
