/*
 * Suspends until native code has renamed a block. The flow matches the other sync setters:
 * validate the engine, send the request with a continuation-backed callback, then register cleanup
 * for that callback's handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.syncSetName(
    api: BaseApi<*>,
    block: Int,
    name: String,
): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val result = NativeCallbackImpl(cont) { }
    val nativeApi = api.nativeAPI as BlockNativeApi
    nativeApi.setName(ubqId, block, name, result)
    api.engine.markIdleNot()
    // The handle is read after setName has received the callback, because it is the key the
    // release call needs.
    val callbackId = result.handle
    val ubqId = api.engine.ubqId
    // Free the pending native callback only if the engine that issued it is still running.
    cont.invokeOnCancellation {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, callbackId)
        }
    }
}
