/*
 * Reads a colour setting by suspending until the native engine answers through a callback;
 * cancelling the coroutine releases that callback through SettingColorCancelHandler.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getSettingColorSync(editor: EditorApiImpl, keypath: String): RGBAColor {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as EditorNativeApi).getSettingColor(editor.ubqId, keypath, callback)
        engine.markIdleNot()

        // engine.ubqId is captured here, so if the engine's ubqId later changes, the handler
        // leaves the handle alone.
        continuation.invokeOnCancellation(SettingColorCancelHandler(this, engine.ubqId, callback.handle))
    }
}
