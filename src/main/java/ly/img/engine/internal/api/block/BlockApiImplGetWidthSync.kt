/*
 * Suspends the caller until native code reports one block's width as a Float. A cancellation
 * handler is registered so a cancelled request does not leave its native callback pending.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplGetWidthSync(
    private val api: BaseApi<*>,
    private val blockApiImpl: BlockApiImpl,
    private val block: Int,
) {
    suspend fun sync(): Float = suspendCancellableCoroutine { cancellableContinuation ->
        api.requireValidEngine()

        val callback = BaseApi.NativeCallbackImpl(cancellableContinuation) { }

        // If nativeAPI is not a BlockNativeApi, this cast throws ClassCastException before any
        // request is sent.
        val nativeApi = api.nativeAPI as BlockNativeApi
        nativeApi.getWidth(blockApiImpl.ubqId, block, callback)

        api.engine.markIdleNot()
        val callbackHandle = callback.handle
        // Captured now so the cancellation check can tell whether the api's id has changed since
        // the request went out.
        val ubqId = api.engine.ubqId
        // Release the pending native callback only if the same engine instance is still running
        cancellableContinuation.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId)
                api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
        }
    }
}
