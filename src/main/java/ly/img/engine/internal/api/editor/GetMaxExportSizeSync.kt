package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
/**
 * Get the maximum export size from the native editor.
 *
 * @param editor the editor whose id is passed to the native call
 * @return the maximum export size
 */
internal suspend fun BaseApi<*>.getMaxExportSize(editor: EditorApiImpl): Int =
    suspendCancellableCoroutine {
        requireValidEngine()
        // The handle is kept so a cancelled coroutine can release the pending native callback.
        val handle = NativeCallbackImpl(it) { }.also { cb ->
            (nativeAPI as EditorNativeApi).getMaxExportSize(editor.ubqId, cb)
            // The engine is marked not idle right after the request is issued, because a result is
            // still pending.
            engine.markIdleNot()
        }.handle
        // Registered after the native call, so the handle being released is one that was actually
        // issued.
        it.invokeOnCancellation(GetMaxExportSizeCancel(this, engine.ubqId, handle))
    }
