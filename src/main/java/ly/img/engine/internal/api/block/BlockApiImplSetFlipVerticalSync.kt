/*
 * Sets a block's vertical flip through the native API and suspends until the native callback
 * resumes the coroutine. If the coroutine is cancelled, the callback is released by its handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("ClassName")
private suspend fun BlockApiImpl.setFlipVerticalSync(
    api: BaseApi<BlockNativeApi>,
    block: Int,
    flip: Boolean,
): Unit =
    suspendCancellableCoroutine {
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        api.nativeAPI.setFlipVertical(ubqId, block, flip, callback)
        api.engine.markIdleNot()
        val callbackId = callback.handle
        val ubqId = api.engine.ubqId
        // Release the pending native callback only if the engine that issued it is still running.
        it.invokeOnCancellation {
            // The id is read after the native call, so the release is skipped if the API's id has
            // changed since then.
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, callbackId)
            }
        }
    }
