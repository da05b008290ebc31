/*
 * Asks the native editor to remove the spot color called name and suspends the caller until the
 * native callback resumes it.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class RemoveSpotColorSync(private val api: BaseApi<*>, private val editor: EditorApiImpl, private val name: String) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> {
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        (api.nativeAPI as EditorNativeApi).removeSpotColor(editor.ubqId, name, callback)
        api.engine.markIdleNot()
        // On cancellation, the handle is released only if the engine captured here is still the
        // one running.
        it.invokeOnCancellation(RemoveSpotColorSyncCallback(api, api.engine.ubqId, callback.handle))
    }
}
