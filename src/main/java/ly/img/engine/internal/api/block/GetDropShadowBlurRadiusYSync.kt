/*
 * Reads a block's drop shadow Y blur radius as a Float from the native block API, suspending until
 * the continuation wrapped by the callback is resumed; cancellation frees that callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.getDropShadowBlurRadiusYSync(
    blockApi: BlockApiImpl,
    block: Int,
): Float =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (nativeAPI as BlockNativeApi).getDropShadowBlurRadiusY(
            ubqId = blockApi.ubqId,
            block = block,
            callback = callback,
        )
        engine.markIdleNot()
        // Handle and engine id are captured once, right after the request, so the cancellation
        // handler targets exactly this request.
        val handle = callback.handle
        val ubqId = engine.ubqId
        // Release the pending native callback only while the engine that issued it is still running.
        cont.invokeOnCancellation {
            if (engine.isEngineRunning && ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
