/*
 * Asks the native block API for one block's Y position mode and suspends until the callback built
 * around the continuation delivers it as an Int.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.queryPositionYMode(api: BaseApi<BlockNativeApi>, block: Int): Int = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    api.nativeAPI.getPositionYMode(
        ubqId = ubqId,
        block = block,
        callback = callback
    )

    api.engine.markIdleNot()

    // Handle cancellation
    val handle = callback.handle
    // The session id is captured now, so a late cancellation cannot release a handle that belongs
    // to a newer session.
    val engineUbqId = api.engine.ubqId
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
