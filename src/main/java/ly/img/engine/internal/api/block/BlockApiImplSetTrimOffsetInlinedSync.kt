/*
 * Sets a block's trim offset through the native block API as a cancellable suspending call. The
 * engine is validated before the native request, and the callback is released on cancellation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class BlockApiImplSetTrimOffsetInlinedSync(
    private val api: BaseApi<*>,
    private val outer: BlockApiImpl,
    private val block: Int,
    private val offset: Double,
) {
    suspend fun run() {
        return suspendCancellableCoroutine { continuation ->
            api.requireValidEngine()
            val callback = BaseApi.NativeCallbackImpl(continuation) { }
            (api.nativeAPI as BlockNativeApi).setTrimOffset(outer.ubqId, block, offset, callback)
            api.engine.markIdleNot()
            val handle = callback.handle
            val ubqId = api.engine.ubqId
            // Release the pending native callback only while the same engine instance is still running
            continuation.invokeOnCancellation {
                // A mismatched id means a different engine instance is now attached, so the stale
                // handle is left alone rather than released against it.
                if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                    api.engine.coreNativeApi.releaseCallback(ubqId, handle)
                }
            }
        }
    }
}
