/*
 * Suspends until the native editor answers getAbsoluteURI for the Uri's string form, with the
 * result coming through a callback that is tied to this continuation.
 */
package ly.img.engine.internal.api.editor

import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getAbsoluteUriSync(
    editor: EditorApiImpl,
    uri: Uri
): String {
    return suspendCancellableCoroutine {
        requireValidEngine()
        val nativeCallback = BaseApi.NativeCallbackImpl(it) { }
        (nativeAPI as EditorNativeApi).getAbsoluteURI(editor.ubqId, uri.toString(), nativeCallback)
        engine.markIdleNot()
        // The cancel handler frees the pending callback, but only if the same engine is still
        // running.
        it.invokeOnCancellation(
            GetAbsoluteUriSyncCancel(this, engine.ubqId, nativeCallback.handle)
        )
    }
}
