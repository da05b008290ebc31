/*
 * Runs a native redo as a suspending call, resumed through a continuation-bound callback, and
 * marks the engine active. On cancellation it frees that callback's handle.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend inline fun redoSync(api: BaseApi<EditorNativeApi>, impl: EditorApiImpl): Unit = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }

    api.nativeAPI.redo(impl.ubqId, nativeCallback)

    // Mark engine as active
    api.engine.markIdleNot()
    val callbackHandle = nativeCallback.handle
    // If the engine stopped or its ubqId no longer equals api.ubqId, the cancellation handler
    // skips releasing the handle.
    val ubqId = api.engine.ubqId
    continuation.invokeOnCancellation {
        @Suppress("KotlinConstantConditions")
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
        }
    }
}
