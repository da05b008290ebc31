/*
 * Suspends the caller until the native block API answers with the kind of a block as a string,
 * passing the continuation inside a native callback object.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.getKindSync(api: BaseApi<*>, block: Int): String = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    (api.nativeAPI as BlockNativeApi).getKind(ubqId, block, callback)
    api.engine.markIdleNot()
    // The handle identifies this pending request, so cancellation releases only this callback and
    // no other one.
    val handle = callback.handle
    val ubqId = api.engine.ubqId
    cont.invokeOnCancellation {
        // Release the pending native callback only if the same engine instance is still running
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
