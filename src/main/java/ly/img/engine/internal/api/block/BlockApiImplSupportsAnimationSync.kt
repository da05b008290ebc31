/*
 * Asks the native block API whether a block supports animation and suspends until the native
 * callback resumes the call with a Boolean; cancelling the call releases the pending callback
 * handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.blockApiImplSupportsAnimationSync(
    api: BaseApi<BlockNativeApi>,
    impl: BlockApiImpl,
    block: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    api.nativeAPI.supportsAnimation(impl.ubqId, block, callback)
    api.engine.markIdleNot()

    val handle = callback.handle
    // The handle and engine id are captured now so that the cancellation handler can later compare
    // this id with the one current at that time.
    val ubqId = api.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running
    continuation.invokeOnCancellation {
        @Suppress("KotlinConstantConditions")
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
