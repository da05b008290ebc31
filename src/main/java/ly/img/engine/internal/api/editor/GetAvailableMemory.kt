/*
 * Suspends until the native editor reports available memory, resumed by a continuation-bound
 * callback.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine

import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getAvailableMemory(editorApi: EditorApiImpl): Long =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (nativeAPI as EditorNativeApi).getAvailableMemory(editorApi.ubqId, callback)
        engine.markIdleNot()
        // Captured now so the cancellation handler targets the callback and engine registered
        // here, not later state.
        val handle = callback.handle
        val engineUbqId = engine.ubqId
        // Release the pending native callback if the engine that registered it is still running.
        continuation.invokeOnCancellation {
            // Skipped once the engine stops or the receiver's id differs from the captured one.
            if (engine.isEngineRunning && engineUbqId == ubqId) {
                engine.coreNativeApi.releaseCallback(engineUbqId, handle)
            }
        }
    }
