/*
 * Suspends the caller until native code has applied the muted flag to a block. The native callback
 * wraps the continuation and resumes it. Cancelling frees that callback only while the issuing
 * engine still runs.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.syncSetMuted(
    api: BaseApi<*>,
    block: Int,
    muted: Boolean,
): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val result = NativeCallbackImpl(cont) { }
    val nativeApi = api.nativeAPI as BlockNativeApi
    nativeApi.setMuted(ubqId, block, muted, result)
    api.engine.markIdleNot()
    val callbackId = result.handle
    // The id is captured now, so a later engine id change makes the cancellation handler skip the
    // release.
    val ubqId = api.engine.ubqId
    // Free the pending native callback only if the engine that issued it is still running.
    cont.invokeOnCancellation {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, callbackId)
        }
    }
}
