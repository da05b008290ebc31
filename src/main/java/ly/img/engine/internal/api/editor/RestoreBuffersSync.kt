/*
 * Hands the given buffers to the native editor's restoreBuffers and suspends the caller until the
 * native callback completes the coroutine.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class RestoreBuffersSync(private val api: BaseApi<*>, private val editor: EditorApiImpl, private val buffers: kotlin.collections.List<ly.img.engine.Buffer>) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> {
        // This check runs before the callback is created or the native call is made.
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        (api.nativeAPI as EditorNativeApi).restoreBuffers(editor.ubqId, buffers, callback)
        api.engine.markIdleNot()
        // The engine id is captured now so that the cancellation handler can tell whether the
        // engine was replaced.
        it.invokeOnCancellation(RestoreBuffersSyncCallback(api, api.engine.ubqId, callback.handle))
    }
}
