/*
 * Suspends until the native editor reports its active history as an Int, through a callback tied
 * to this continuation. A cancelled wait frees that callback.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getActiveHistorySync(editor: EditorApiImpl): Int {
    return suspendCancellableCoroutine {
        requireValidEngine()
        // The cancel handler later releases this callback's handle.
        val nativeCallback = BaseApi.NativeCallbackImpl(it) { }
        (nativeAPI as EditorNativeApi).getActiveHistory(editor.ubqId, nativeCallback)
        engine.markIdleNot()
        it.invokeOnCancellation(
            GetActiveHistorySyncCancel(this, engine.ubqId, nativeCallback.handle)
        )
    }
}
