/*
 * Suspends the caller until the native block API answers with a block's metadata value for the
 * given key, passing the continuation inside a native callback object.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.getMetadataSync(api: BaseApi<*>, block: Int, key: String): String = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    (api.nativeAPI as BlockNativeApi).getMetadata(ubqId, block, key, callback)
    api.engine.markIdleNot()
    val handle = callback.handle
    // The engine id is captured here so the cancellation handler can compare it with the id
    // current at cancellation time.
    val ubqId = api.engine.ubqId
    cont.invokeOnCancellation {
        // Release the pending native callback only if the same engine instance is still running
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
