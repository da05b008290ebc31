/*
 * Sends a list of blocks to the native group call and suspends until the native side answers with
 * an Int. A cancelled call releases its pending callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplGroupSync(
    private val api: BaseApi<*>,
    private val blockApiImpl: BlockApiImpl,
    private val blocks: List<Int>,
) {
    suspend fun sync(): Int = suspendCancellableCoroutine { cancellableContinuation ->
        api.requireValidEngine()

        val callback = BaseApi.NativeCallbackImpl(cancellableContinuation) { }

        val nativeApi = api.nativeAPI as BlockNativeApi
        // The whole list goes to native code in one call. The suspended result is whatever Int the
        // native side reports through the callback.
        nativeApi.group(blockApiImpl.ubqId, blocks, callback)

        api.engine.markIdleNot()
        val callbackHandle = callback.handle
        // The handle and id are fixed here, so a late cancellation never frees a callback under a
        // different engine id.
        val ubqId = api.engine.ubqId
        // Release the pending native callback only if the same engine instance is still running
        cancellableContinuation.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId)
                api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
        }
    }
}
