/*
 * Suspends until the native editor returns length bytes, starting at offset, of the URI's data as
 * a ByteBuffer.
 */
package ly.img.engine.internal.api.editor

import android.net.Uri

import java.nio.ByteBuffer

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getBufferData(
    editorApi: EditorApiImpl,
    uri: Uri,
    offset: Int,
    length: Int,
): ByteBuffer =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as EditorNativeApi).getBufferData(
            editorApi.ubqId,
            uri.toString(),
            offset,
            length,
            callback,
        )
        engine.markIdleNot()
        // Engine id and handle are passed at registration time so cancellation releases this exact
        // callback.
        continuation.invokeOnCancellation(GetBufferDataCancellation(this, engine.ubqId, callback.handle))
    }
