/*
 * Fetches the allowed values of an enum setting by suspending until the native engine answers
 * through a callback; cancellation releases that callback through SettingEnumOptionsCancelHandler.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getSettingEnumOptionsSync(
    editor: EditorApiImpl,
    keypath: String,
): List<String> {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }

        (nativeAPI as EditorNativeApi).getSettingEnumOptions(editor.ubqId, keypath, callback)
        engine.markIdleNot()

        // Registered after the native call, capturing engine.ubqId so the release targets the same
        // engine instance.
        continuation.invokeOnCancellation(SettingEnumOptionsCancelHandler(this, engine.ubqId, callback.handle))
    }
}
