/*
 * Queries the native block API for whether a block supports a background color and suspends until
 * the callback delivers the Boolean answer; a cancelled call frees its pending native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.blockApiImplSupportsBackgroundColorSync(
    api: BaseApi<BlockNativeApi>,
    impl:
    BlockApiImpl,
    block: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    api.nativeAPI.supportsBackgroundColor(impl.ubqId, block, callback)
    api.engine.markIdleNot()

    // Both values are read after the request is issued and kept for the cancellation handler,
    // which may run long after this block returns.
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
