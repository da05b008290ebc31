/*
 * Asks the native editor whether a redo is possible and suspends until its callback resumes the
 * coroutine with the Boolean answer.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun canRedoSync(api: BaseApi<EditorNativeApi>, instance: EditorApiImpl) =
    suspendCancellableCoroutine<Boolean> { continuation ->
        api.requireValidEngine()

        // The handle of this callback is what the cancel handler later releases.
        val callback = BaseApi.NativeCallbackImpl(continuation) { }

        api.nativeAPI.canRedo(instance.ubqId, callback)
        api.engine.markIdleNot()
        continuation.invokeOnCancellation(
            CanRedoCancelHandler(api, api.engine.ubqId, callback.handle),
        )
    }
