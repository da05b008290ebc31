/*
 * Suspends until the native editor finishes adding an undo step, turning its callback into a
 * cancellable coroutine result.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun addUndoStepSync(api: BaseApi<EditorNativeApi>, instance: EditorApiImpl) =
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()

        val callback = BaseApi.NativeCallbackImpl(continuation) { }

        api.nativeAPI.addUndoStep(instance.ubqId, callback)
        api.engine.markIdleNot()
        // Captures the engine id at this point; a later cancel releases the handle only if that id
        // still matches.
        continuation.invokeOnCancellation(
            AddUndoStepCancelHandler(api, api.engine.ubqId, callback.handle),
        )
    }
