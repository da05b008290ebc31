/*
 * Queries the native block API for whether the block supports a duration. The coroutine stays
 * suspended until the native callback resumes it with the result, and a cancellation passes the
 * callback handle to HasDurationSyncCancellation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Synchronous check of whether a block supports duration.
 */
internal class HasDurationSync(
    private val api: BaseApi<*>,
    private val blockApiImpl: BlockApiImpl,
    private val block: Int,
) {
    suspend operator fun invoke(): Boolean {
        // This runs before suspending, so an unusable engine fails here before any native callback
        // is created.
        api.requireValidEngine()
        return suspendCancellableCoroutine { continuation: CancellableContinuation<Boolean> ->
            val asyncNativeCallback =
                BaseApi.NativeCallbackImpl(continuation) { }
            (api.nativeAPI as BlockNativeApi).supportsDuration(blockApiImpl.ubqId, block, asyncNativeCallback)

            api.engine.markIdleNot()

            continuation.invokeOnCancellation(
                HasDurationSyncCancellation(
                    api,
                    api.engine.ubqId,
                    asyncNativeCallback.handle
                )
            )
        }
    }
}
