/*
 * Suspends while the native editor switches to the given edit mode string, with the continuation
 * wrapped in a native callback.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend inline fun BaseApi<EditorNativeApi>.setEditModeSync(editorApi: EditorApiImpl, editMode: String) = suspendCancellableCoroutine<Unit> { cancellableContinuation ->
    requireValidEngine()

    // The empty block fits a call whose result is Unit.
    val callback = NativeCallbackImpl(cancellableContinuation) { }

    nativeAPI.setEditMode(
        editorApi.ubqId,
        editMode,
        callback
    )
    engine.markIdleNot()
    // Captured values let cancellation find this callback again.
    val handle = callback.handle
    val ubqId = engine.ubqId
    // Release the pending native callback if the engine that issued it is still running
    cancellableContinuation.invokeOnCancellation {
        // Release is skipped once the engine stops or its id differs from the one that issued the
        // call.
        if (engine.isEngineRunning && ubqId == this.ubqId) {
            engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
