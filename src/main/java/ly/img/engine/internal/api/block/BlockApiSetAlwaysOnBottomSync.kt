/*
 * Sets a block's always-on-bottom flag from enabled through the native API as a cancellable
 * suspend call, passing a callback bound to this continuation and marking the engine busy.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setAlwaysOnBottomSync(api: BaseApi<BlockNativeApi>, block: Int, enabled: Boolean): Unit = suspendCancellableCoroutine<Unit> {
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(it) { }
    api.nativeAPI.setAlwaysOnBottom(ubqId, block, enabled, callback)
    api.engine.markIdleNot()
    // Kept so cancellation can release this pending callback.
    val handle = callback.handle
    val engineUbqId = api.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running.
    it.invokeOnCancellation {
        if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
