/*
 * Suspends until the native callback for setting a block's Y position mode completes.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.PositionMode
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setPositionYModeSync(
    block: Int,
    mode: PositionMode,
) {
    suspendCancellableCoroutine<Unit> {
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        nativeAPI.setPositionYMode(this.ubqId, block, mode.ordinal, callback)
        engine.markIdleNot()
        // On cancellation the handle is released only if the engine still runs with the id
        // captured here.
        it.invokeOnCancellation(BlockApiImplSetPositionYModeCancel(this, engine.ubqId, callback.handle))
    }
}
