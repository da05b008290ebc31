/*
 * Suspends the caller until the native editor finishes destroying the history with the given id,
 * with a cancellation handler that releases the native callback by its handle.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class DestroyHistorySync(
    val api: BaseApi<EditorNativeApi>,
    val editorApi: EditorApiImpl,
    val history: Int,
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        api.nativeAPI.destroyHistory(editorApi.ubqId, history, callback)
        api.engine.markIdleNot()
        // Frees the pending native callback when the coroutine is cancelled.
        continuation.invokeOnCancellation(
            DestroyHistorySyncCallback(
                api,
                api.engine.ubqId,
                callback.handle,
            ),
        )
    }
}
