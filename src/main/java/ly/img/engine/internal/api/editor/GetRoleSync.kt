package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.asyncCallback

/**
 * Get the role from the native editor.
 *
 * @param editor the editor whose id is passed to the native call
 * @return the role
 */
public suspend fun BaseApi<*>.getRole(editor: EditorApiImpl): String =
    suspendCancellableCoroutine {
        requireValidEngine()
        // The callback resumes this coroutine with the native result when the editor answers.
        val handle = NativeCallbackImpl(it, callback = asyncCallback).also { cb ->
            (nativeAPI as EditorNativeApi).getRole(editor.ubqId, cb)
            engine.markIdleNot()
        }.handle
        // Cancelling the coroutine releases the native callback so it no longer resumes the
        // continuation.
        it.invokeOnCancellation(GetRoleCancel(this, engine.ubqId, handle))
    }
