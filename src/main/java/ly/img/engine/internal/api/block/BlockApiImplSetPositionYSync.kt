/*
 * Suspends until the native callback for setting a block's Y position completes.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setPositionYSync(
    block: Int,
    value: Float,
) {
    suspendCancellableCoroutine<Unit> {
        this.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        nativeAPI.setPositionY(this.ubqId, block, value, callback)
        engine.markIdleNot()
        // On cancellation the handle is released only if the engine still runs under the id
        // captured here.
        it.invokeOnCancellation(BlockApiImplSetPositionYCancel(this, engine.ubqId, callback.handle))
    }
}
