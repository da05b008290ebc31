/*
 * Moves a block one step backward through the native API as a cancellable suspend call; the
 * coroutine resumes through the callback bound to its continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.sendBackwardSync(api: BaseApi<BlockNativeApi>, block: Int): Unit = suspendCancellableCoroutine<Unit> {
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(it) { }
    api.nativeAPI.sendBackward(ubqId, block, callback)
    // Flagged busy once the native call is issued, before the coroutine suspends.
    api.engine.markIdleNot()
    val handle = callback.handle
    val engineUbqId = api.engine.ubqId
    // Release the pending native callback only if the same engine instance is still running.
    it.invokeOnCancellation {
        if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
