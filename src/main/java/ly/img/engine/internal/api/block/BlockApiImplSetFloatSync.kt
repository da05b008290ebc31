/*
 * Writes a float property on a block through the native API and suspends until the native callback
 * resumes the continuation. Cancellation releases the pending callback through its handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("ClassName")
private suspend fun BlockApiImpl.setFloatSync(
    api: BaseApi<BlockNativeApi>,
    block: Int,
    property: String,
    value: Float,
): Unit =
    suspendCancellableCoroutine {
        // Runs first, before a callback object exists or any native request is issued.
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        api.nativeAPI.setFloat(ubqId, block, property, value, callback)
        api.engine.markIdleNot()
        val callbackId = callback.handle
        val ubqId = api.engine.ubqId
        // Release the pending native callback only if the engine that issued it is still running.
        it.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, callbackId)
            }
        }
    }
