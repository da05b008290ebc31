/*
 * Suspends the caller until the native editor reports all scope names, resuming with a list of
 * strings through a native callback that a cancellation handler frees by handle.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class FindAllScopesSync(
    val api: BaseApi<EditorNativeApi>,
    val editorApi: EditorApiImpl,
) {
    suspend operator fun invoke(): List<String> = suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        api.nativeAPI.findAllScopes(editorApi.ubqId, callback)
        // The handler is registered after the native call; if the coroutine is already cancelled
        // by then, kotlinx runs the handler at once.
        api.engine.markIdleNot()
        // Frees the pending native callback when the coroutine is cancelled.
        continuation.invokeOnCancellation(
            FindAllScopesSyncCallback(
                api,
                api.engine.ubqId,
                callback.handle,
            ),
        )
    }
}
