/*
 * Turns the native duration query into a suspending call. The coroutine resumes through a callback
 * built on its continuation. If the coroutine is cancelled first, the handler releases that
 * callback, but only under the same engine id.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
// Suspends until the native engine reports the total duration of the block's audio/video resource
internal class BlockApiImplGetAVResourceTotalDurationSync(
    private val api: BaseApi<*>,
    private val blockApi: BlockApiImpl,
    private val block: Int,

    ) {
    suspend operator fun invoke(): Double = suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).getAVResourceTotalDuration(
            blockApi.ubqId,
            block,
            callback
        )
        api.engine.markIdleNot()
        // The handle and engine id are copied here so the cancel handler does not need to keep the
        // callback itself.
        val handle = callback.handle
        val ubqId = api.engine.ubqId
        // The cancel handler is registered after the native call has started.
        continuation.invokeOnCancellation(
            BlockApiImplGetAVResourceTotalDurationSyncOnCancel(
                api,
                ubqId,
                handle
            )
        )
    }
}
