/*
 * Sends a buffer length for a URI to the native editor and suspends on a continuation handed to
 * the native callback. The URI is passed as its string form.
 */
package ly.img.engine.internal.api.editor

import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend inline fun BaseApi<EditorNativeApi>.setBufferLengthSync(editorApi: EditorApiImpl, uri: Uri, length: Int) = suspendCancellableCoroutine<Unit> { cancellableContinuation ->
    requireValidEngine()

    val callback = NativeCallbackImpl(cancellableContinuation) { }

    nativeAPI.setBufferLength(
        editorApi.ubqId,
        uri.toString(),
        length,
        callback
    )
    engine.markIdleNot()
    // Handle and engine id are captured now so the cancel handler can free exactly this callback
    // later.
    val handle = callback.handle
    val ubqId = engine.ubqId
    // Release the pending native callback if the engine that issued it is still running
    cancellableContinuation.invokeOnCancellation {
        // A differing id means the engine instance changed since the call, so the stale handle is
        // not released.
        if (engine.isEngineRunning && ubqId == this.ubqId) {
            engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
