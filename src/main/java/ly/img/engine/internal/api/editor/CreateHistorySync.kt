/*
 * Asks the native editor to create a history and suspends until an Int arrives through the
 * callback that wraps the continuation.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.createHistorySync(
    editor: EditorApiImpl,
) = suspendCancellableCoroutine<Int> { cont ->
    requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(cont) { }
    val nativeAPI = nativeAPI as EditorNativeApi
    nativeAPI.createHistory(
        ubqId = editor.ubqId,
        callback = callback,
    )
    engine.markIdleNot()

    // Registering after the native call still covers earlier cancellation, since the handler then
    // runs at once.
    cont.invokeOnCancellation(
        CreateHistoryCancelHandler(
            api = this,
            ubqIdToClear = engine.ubqId,
            callbackToRelease = callback.handle,
        ),
    )
}
