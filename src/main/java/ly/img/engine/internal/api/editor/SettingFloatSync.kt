/*
 * Reads a float setting by suspending until the native engine answers through a callback;
 * cancellation releases that callback through SettingFloatCancelHandler.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getSettingFloatSync(editor: EditorApiImpl, keypath: String): Float {
    return suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as EditorNativeApi).getSettingFloat(editor.ubqId, keypath, callback)
        engine.markIdleNot()

        // The current engine.ubqId is captured so a later engine change leaves the handle alone.
        continuation.invokeOnCancellation(SettingFloatCancelHandler(this, engine.ubqId, callback.handle))
    }
}
