/*
 * Asks natively whether a block supports a blend mode, suspending the coroutine until the callback
 * resumes it with a Boolean; on cancellation the pending native callback is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.blockApiImplSupportsBlendModeSync(
    api: BaseApi<BlockNativeApi>,
    impl: BlockApiImpl,
    block: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    // The callback is handed the continuation, so the native answer resumes this suspended call
    // through it.
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    api.nativeAPI.supportsBlendMode(impl.ubqId, block, callback)
    api.engine.markIdleNot()

    val handle = callback.handle
    val ubqId = api.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running
    continuation.invokeOnCancellation {
        @Suppress("KotlinConstantConditions")
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
