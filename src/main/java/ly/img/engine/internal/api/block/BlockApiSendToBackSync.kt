/*
 * Sends a block to the back through the native API as a cancellable suspend call, resuming when
 * the callback bound to this continuation fires.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.sendToBackSync(api: BaseApi<BlockNativeApi>, block: Int): Unit = suspendCancellableCoroutine<Unit> {
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(it) { }
    api.nativeAPI.sendToBack(ubqId, block, callback)
    api.engine.markIdleNot()
    val handle = callback.handle
    // Recorded now so the cancel handler can compare it with the current id.
    val engineUbqId = api.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running.
    it.invokeOnCancellation {
        if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
