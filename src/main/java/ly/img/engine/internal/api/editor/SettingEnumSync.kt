/*
 * Reads an enum setting as a String by suspending until the native engine answers through a
 * callback; cancellation releases that callback through SettingEnumCancelHandler.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getSettingEnumSync(editor: EditorApiImpl, keypath: String): String {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()

        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as EditorNativeApi).getSettingEnum(editor.ubqId, keypath, callback)
        engine.markIdleNot()

        // The current engine.ubqId is captured so a later engine change leaves the handle alone.
        continuation.invokeOnCancellation(SettingEnumCancelHandler(this, engine.ubqId, callback.handle))
    }
}
