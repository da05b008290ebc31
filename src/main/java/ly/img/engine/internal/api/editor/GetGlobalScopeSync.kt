package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
/**
 * Get the global scope for a key from the native editor.
 *
 * @param editor the editor whose id is passed to the native call
 * @param key the global scope identifier to get the value for
 * @return the global scope value
 */
internal suspend fun BaseApi<*>.getGlobalScope(editor: EditorApiImpl, key: String): Int =
    suspendCancellableCoroutine {
        // The engine is checked before any native work starts, so an invalid engine fails the call
        // without registering a callback.
        requireValidEngine()
        val handle = NativeCallbackImpl(it) { }.also { cb ->
            (nativeAPI as EditorNativeApi).getGlobalScope(editor.ubqId, key, cb)
            engine.markIdleNot()
        }.handle
        // Cancellation captures the engine id at call time, so the release only targets the engine
        // that issued this handle.
        it.invokeOnCancellation(GetGlobalScopeCancel(this, engine.ubqId, handle))
    }
