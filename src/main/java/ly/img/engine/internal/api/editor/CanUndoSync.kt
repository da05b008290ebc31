/*
 * Queries the native editor for undo availability, suspending until the callback delivers a
 * Boolean or the coroutine is cancelled.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun canUndoSync(api: BaseApi<EditorNativeApi>, instance: EditorApiImpl) =
    suspendCancellableCoroutine<Boolean> { continuation ->
        api.requireValidEngine()

        val callback = BaseApi.NativeCallbackImpl(continuation) { }

        api.nativeAPI.canUndo(instance.ubqId, callback)
        api.engine.markIdleNot()
        // If cancelled, the handler frees this request's callback handle on the native side.
        continuation.invokeOnCancellation(
            CanUndoCancelHandler(api, api.engine.ubqId, callback.handle),
        )
    }
