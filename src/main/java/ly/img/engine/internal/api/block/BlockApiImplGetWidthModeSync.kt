/*
 * Suspends the caller until the native block layer answers a width-mode request for one block with
 * an Int. Cancelling the coroutine frees the pending native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplGetWidthModeSync(
    private val api: BaseApi<*>,
    private val blockApiImpl: BlockApiImpl,
    private val block: Int,
) {
    suspend fun sync(): Int = suspendCancellableCoroutine { cancellableContinuation ->
        api.requireValidEngine()

        val callback = BaseApi.NativeCallbackImpl(cancellableContinuation) { }

        val nativeApi = api.nativeAPI as BlockNativeApi
        nativeApi.getWidthMode(blockApiImpl.ubqId, block, callback)

        api.engine.markIdleNot()
        // These values are copied at dispatch, so the cancellation handler releases this call's
        // handle under the engine id that was current when the request was sent.
        val callbackHandle = callback.handle
        val ubqId = api.engine.ubqId
        // Release the pending native callback only if the same engine instance is still running
        cancellableContinuation.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId)
                api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
        }
    }
}
