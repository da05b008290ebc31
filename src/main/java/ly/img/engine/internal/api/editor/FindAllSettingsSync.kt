/*
 * Suspends the caller until the native editor returns the names of all settings as a list of
 * strings, through a native callback released by handle on cancellation.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class FindAllSettingsSync(
    val api: BaseApi<EditorNativeApi>,
    val editorApi: EditorApiImpl,
) {
    suspend operator fun invoke(): List<String> = suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        // The callback wraps the continuation, and its handle is what the cancellation handler
        // registered below needs to release it.
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        api.nativeAPI.findAllSettings(editorApi.ubqId, callback)
        api.engine.markIdleNot()
        // Frees the pending native callback when the coroutine is cancelled.
        continuation.invokeOnCancellation(
            FindAllSettingsSyncCallback(
                api,
                api.engine.ubqId,
                callback.handle,
            ),
        )
    }
}
