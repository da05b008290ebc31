/*
 * Suspends until the native editor reports its current edit mode as a String.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getEditMode(editorApi: EditorApiImpl): String =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as EditorNativeApi).getEditMode(editorApi.ubqId, callback)
        engine.markIdleNot()
        // GetEditModeCancellation receives the current engine id and handle to release this
        // pending callback.
        continuation.invokeOnCancellation(GetEditModeCancellation(this, engine.ubqId, callback.handle))
    }
