/*
 * Suspends until the native callback for setting a block's X position mode completes.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.PositionMode
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setPositionXModeSync(
    block: Int,
    mode: PositionMode,
) {
    suspendCancellableCoroutine<Unit> {
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        // The mode is sent as its ordinal, so reordering PositionMode constants changes the value
        // passed.
        nativeAPI.setPositionXMode(this.ubqId, block, mode.ordinal, callback)
        engine.markIdleNot()
        it.invokeOnCancellation(BlockApiImplSetPositionXModeCancel(this, engine.ubqId, callback.handle))
    }
}
