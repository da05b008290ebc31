/*
 * Suspends until the native block API confirms a block's new width; on cancellation, the pending
 * callback is released only if the same engine instance is still running.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BaseApi<BlockNativeApi>.setWidthSync(
    blockApi: BlockApiImpl,
    block: Int,
    value: Float,
): Unit = suspendCancellableCoroutine {
    requireValidEngine()
    val callback = NativeCallbackImpl(it) { }
    nativeAPI.setWidth(blockApi.ubqId, block, value, callback)
    engine.markIdleNot()
    it.invokeOnCancellation(SetWidthSyncCancel(this, engine.ubqId, callback.handle))
}
