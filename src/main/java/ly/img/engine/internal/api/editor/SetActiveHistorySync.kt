/*
 * Switches the native editor's active history to the given value and suspends the caller until the
 * native callback resumes it.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class SetActiveHistorySync(private val api: BaseApi<*>, private val editor: EditorApiImpl, private val history: Int) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> {
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        (api.nativeAPI as EditorNativeApi).setActiveHistory(editor.ubqId, history, callback)
        api.engine.markIdleNot()
        // On cancellation, the callback handle is released only while the engine captured here is
        // still running.
        it.invokeOnCancellation(SetActiveHistorySyncCallback(api, api.engine.ubqId, callback.handle))
    }
}
