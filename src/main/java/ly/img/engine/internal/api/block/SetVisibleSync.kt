/*
 * Suspends the caller until the native block API reports that a block's visibility was set,
 * resuming through a native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BaseApi<BlockNativeApi>.setVisibleSync(
    blockApi: BlockApiImpl,
    block: Int,
    visible: Boolean,
): Unit = suspendCancellableCoroutine {
    requireValidEngine()
    val callback = NativeCallbackImpl(it) { }
    nativeAPI.setVisible(
        blockApi.ubqId,
        block,
        visible,
        callback,
    )
    engine.markIdleNot()
    // The handler receives the callback handle and the engine's ubqId as they are at this point.
    it.invokeOnCancellation(BlockApiImplSetVisibleInlinedSyncCallback(this, engine.ubqId, callback.handle))
}
