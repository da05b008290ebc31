/*
 * Suspends the caller while the native editor destroys the buffer identified by a URI, resuming
 * through a native callback and registering a handler for cancellation.
 */
package ly.img.engine.internal.api.editor

import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class DestroyBufferSync(
    val api: BaseApi<EditorNativeApi>,
    val editorApi: EditorApiImpl,
    val uri: Uri,
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        // The URI reaches native code in its string form, and the editor's ubqId selects which
        // editor acts on it.
        api.nativeAPI.destroyBuffer(editorApi.ubqId, uri.toString(), callback)
        api.engine.markIdleNot()
        // Frees the pending native callback when the coroutine is cancelled.
        continuation.invokeOnCancellation(
            DestroyBufferCancelHandler(
                api,
                api.engine.ubqId,
                callback.handle,
            ),
        )
    }
}
