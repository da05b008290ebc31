package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
/**
 * Get the role from the native editor.
 *
 * @param editor the editor whose id is passed to the native call
 * @return the role
 */
internal suspend fun BaseApi<*>.getRole(editor: EditorApiImpl): String =
    suspendCancellableCoroutine {
        requireValidEngine()
        // The callback resumes this coroutine with the native result when the editor answers.
        val handle = NativeCallbackImpl(it) { }.also { cb ->
            (nativeAPI as EditorNativeApi).getRole(editor.ubqId, cb)
            engine.markIdleNot()
        }.handle
        // Cancelling the coroutine releases the native callback so it no longer resumes the
        // continuation.
        it.invokeOnCancellation(GetRoleCancel(this, engine.ubqId, handle))
    }
