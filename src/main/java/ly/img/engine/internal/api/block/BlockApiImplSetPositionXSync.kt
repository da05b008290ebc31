/*
 * Suspends until the native callback for setting a block's X position to the given value
 * completes.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setPositionXSync(
    block: Int,
    value: Float,
) {
    suspendCancellableCoroutine<Unit> {
        this.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        nativeAPI.setPositionX(this.ubqId, block, value, callback)
        engine.markIdleNot()
        // Cancellation hands the engine id and the callback handle to SetPositionXCancellation.
        it.invokeOnCancellation(SetPositionXCancellation(this, engine.ubqId, callback.handle))
    }
}
