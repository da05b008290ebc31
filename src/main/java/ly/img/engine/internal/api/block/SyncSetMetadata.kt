/*
 * Suspends the caller until native code finishes setting a metadata key and value on a block. The
 * engine is validated first, the request is sent with a callback wrapping the continuation, and
 * its handle is kept so a cancellation can release it.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.syncSetMetadata(
    api: BaseApi<*>,
    block: Int,
    key: String,
    value: String,
): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val result = NativeCallbackImpl(cont) { }
    val nativeApi = api.nativeAPI as BlockNativeApi
    // The ubqId here is still the receiver's, because the local declared below takes effect only
    // after this line.
    nativeApi.setMetadata(ubqId, block, key, value, result)
    api.engine.markIdleNot()
    val callbackId = result.handle
    val ubqId = api.engine.ubqId
    // Free the pending native callback only if the engine that issued it is still running.
    cont.invokeOnCancellation {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, callbackId)
        }
    }
}
