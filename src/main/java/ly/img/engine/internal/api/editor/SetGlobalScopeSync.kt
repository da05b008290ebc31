/*
 * Suspends while the native editor stores a global scope for a key, passing the continuation
 * through a native callback. Cancelling releases that callback if its engine is still current.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.GlobalScope
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend inline fun BaseApi<EditorNativeApi>.setGlobalScopeSync(editorApi: EditorApiImpl, key: String, scope: GlobalScope) = suspendCancellableCoroutine<Unit> { cancellableContinuation ->
    requireValidEngine()

    val callback = NativeCallbackImpl(cancellableContinuation) { }

    nativeAPI.setGlobalScope(
        editorApi.ubqId,
        key,
        scope.ordinal,
        callback
    )
    engine.markIdleNot()
    val handle = callback.handle
    // The engine id at call time is kept to compare against on cancel.
    val ubqId = engine.ubqId
    // Release the pending native callback if the engine that issued it is still running
    cancellableContinuation.invokeOnCancellation {
        if (engine.isEngineRunning && ubqId == this.ubqId) {
            engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
