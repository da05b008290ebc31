package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
/**
 * Get the boolean value for a setting identifier from the native editor.
 *
 * @param editor the editor whose id is passed to the native call
 * @param keypath the setting identifier to get the value for
 * @return the true or false state for the setting
 */
internal suspend fun BaseApi<*>.getSettingBoolean(editor: EditorApiImpl, keypath: String): Boolean =
    suspendCancellableCoroutine {
        requireValidEngine()
        // The native call gets the editor's id, while cancellation uses the engine's id.
        val handle = NativeCallbackImpl(it) { }.also { cb ->
            (nativeAPI as EditorNativeApi).getSettingBoolean(editor.ubqId, keypath, cb)
            // The engine is kept from counting as idle while this result is still outstanding.
            engine.markIdleNot()
        }.handle
        // The engine id captured here lets the release be skipped if the engine was replaced
        // before cancellation.
        it.invokeOnCancellation(GetSettingBooleanCancel(this, engine.ubqId, handle))
    }
