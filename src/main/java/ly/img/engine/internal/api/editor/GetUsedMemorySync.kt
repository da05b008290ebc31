/*
 * Uses the same suspend-and-callback pattern as the tracking metadata call, but returns the native
 * editor's used-memory figure as a Long.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BaseApi<EditorNativeApi>.getUsedMemorySync(editor: EditorApiImpl): Long {
    return suspendCancellableCoroutine {
        // The engine is checked before the native call is issued.
        requireValidEngine()
        val cb = NativeCallbackImpl(it) { }
        nativeAPI.getUsedMemory(editor.ubqId, cb)

        // Mark engine as not idle
        engine.markIdleNot()
        // Release the native callback if the coroutine is cancelled
        val handle = cb.handle
        val ubqId = engine.ubqId
        it.invokeOnCancellation {
            // The release is skipped once the engine has stopped or its id no longer matches the
            // one captured at call time.
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
