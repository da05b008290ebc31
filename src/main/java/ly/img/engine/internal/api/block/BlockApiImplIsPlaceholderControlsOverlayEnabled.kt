package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Synchronous version of isPlaceholderControlsOverlayEnabled.
 * Called from BlockApiImpl.isPlaceholderControlsOverlayEnabled().
 */
internal suspend fun isPlaceholderControlsOverlayEnabledSync(
    api: BaseApi<*>,
    blockApi: ly.img.engine.internal.api.block.BlockApiImpl,
    block: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    // The callback resumes this continuation with the Boolean once native code answers.
    val nativeCallback = BaseApi.NativeCallbackImpl(continuation) { }
    (api.nativeAPI as BlockNativeApi).isPlaceholderControlsOverlayEnabled(
        blockApi.ubqId,
        block,
        nativeCallback,
    )
    // Flags the engine as busy while the request is pending.
    api.engine.markIdleNot()
    val handle = nativeCallback.handle
    val ubqId = api.engine.ubqId
    // Release the pending native callback if the engine that issued it is still running.
    continuation.invokeOnCancellation {
        // The handle belongs to the engine captured at call time; releasing it after that engine
        // stopped or was replaced would hit the wrong native state.
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
