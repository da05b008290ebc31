/*
 * Runs the native select for a block as a cancellable suspend call, passing the native API a
 * callback tied to this continuation and marking the engine busy.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.selectSync(api: BaseApi<BlockNativeApi>, block: Int): Unit = suspendCancellableCoroutine<Unit> {
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(it) { }
    api.nativeAPI.select(ubqId, block, callback)
    api.engine.markIdleNot()
    // Captured before suspending so cancellation releases this exact callback.
    val handle = callback.handle
    val engineUbqId = api.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running.
    it.invokeOnCancellation {
        if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
