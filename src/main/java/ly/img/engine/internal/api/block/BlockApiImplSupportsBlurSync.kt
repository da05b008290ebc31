/*
 * Checks natively whether a block supports blur and suspends until the native callback resumes the
 * call with a Boolean; cancelling releases the callback handle still pending.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.blockApiImplSupportsBlurSync(
    api: BaseApi<BlockNativeApi>,
    impl:
    BlockApiImpl,
    block: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    api.nativeAPI.supportsBlur(impl.ubqId, block, callback)
    api.engine.markIdleNot()

    val handle = callback.handle
    val ubqId = api.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running
    continuation.invokeOnCancellation {
        // The release is skipped when the engine has stopped or when its id no longer equals the
        // captured one.
        @Suppress("KotlinConstantConditions")
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
