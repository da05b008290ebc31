package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApiAsyncCallback

/**
 * Suspends until the native Y setter answers via the callback; cancellation frees that callback
 * handle.
 */
internal suspend fun BlockApiImpl.setPositionYSync(
    block: Int,
    value: Float,
) {
    suspendCancellableCoroutine<Unit> {
        this.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl<Unit>(it, transform = BaseApiAsyncCallback)
        nativeAPI.setPositionY(this.ubqId, block, value, callback)
        engine.markIdleNot()
        it.invokeOnCancellation(BlockApiImplSetPositionYCancel(this, engine.ubqId, callback.getHandle()))
    }
}
