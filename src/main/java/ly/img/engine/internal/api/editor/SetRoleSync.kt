/*
 * Suspends while the native editor takes on the given role string, routing completion through a
 * callback built from the continuation.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend inline fun BaseApi<EditorNativeApi>.setRoleSync(editorApi: EditorApiImpl, role: String) = suspendCancellableCoroutine<Unit> { cancellableContinuation ->
    requireValidEngine()

    val callback = NativeCallbackImpl(cancellableContinuation) { }

    nativeAPI.setRole(
        editorApi.ubqId,
        role,
        callback
    )
    // Called only after the native request is queued.
    engine.markIdleNot()
    val handle = callback.handle
    val ubqId = engine.ubqId
    // Release the pending native callback if the engine that issued it is still running
    cancellableContinuation.invokeOnCancellation {
        // Freeing a handle from an earlier engine instance is avoided by the id check.
        if (engine.isEngineRunning && ubqId == this.ubqId) {
            engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
