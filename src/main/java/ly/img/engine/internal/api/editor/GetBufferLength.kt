/*
 * Suspends until the native editor reports the byte length of the data at a URI, passed as its
 * string form.
 */
package ly.img.engine.internal.api.editor

import android.net.Uri

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getBufferLength(
    editorApi: EditorApiImpl,
    uri: Uri,
): Int =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as EditorNativeApi).getBufferLength(
            editorApi.ubqId,
            uri.toString(),
            callback,
        )
        engine.markIdleNot()
        // Cancellation releases this callback by the engine id and handle captured here.
        continuation.invokeOnCancellation(GetBufferLengthCancellation(this, engine.ubqId, callback.handle))
    }
