/*
 * Asks native code, through supportsBackgroundColor, whether a block supports a background color,
 * and suspends until a Boolean arrives. Cancelling the coroutine releases the native callback that
 * is still waiting.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal class BlockApiImplHasBackgroundColorSync(
    private val api: BaseApi<*>,
    private val blockApiImpl: BlockApiImpl,
    private val block: Int,
) {
    suspend fun sync(): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
        api.requireValidEngine()

        // The callback takes the continuation, so the native answer is the only way this coroutine
        // resumes unless it is cancelled.
        val callback = BaseApi.NativeCallbackImpl(cancellableContinuation) { }

        val nativeApi = api.nativeAPI as BlockNativeApi
        nativeApi.supportsBackgroundColor(blockApiImpl.ubqId, block, callback)

        api.engine.markIdleNot()
        val callbackHandle = callback.handle
        val ubqId = api.engine.ubqId
        // Release the pending native callback only if the same engine instance is still running
        cancellableContinuation.invokeOnCancellation {
            // Both conditions must hold. If the engine has stopped or the api's id differs from
            // the captured one, the handle is left untouched.
            if (api.engine.isEngineRunning && ubqId == api.ubqId)
                api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
        }
    }
}
