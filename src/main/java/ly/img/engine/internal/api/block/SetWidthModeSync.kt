/*
 * Suspends until the native block API confirms a block's new width mode, which is passed as the
 * enum's ordinal.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.SizeMode
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BaseApi<BlockNativeApi>.setWidthModeSync(
    blockApi: BlockApiImpl,
    block: Int,
    mode: SizeMode,
): Unit = suspendCancellableCoroutine {
    requireValidEngine()
    val callback = NativeCallbackImpl(it) { }
    nativeAPI.setWidthMode(
        blockApi.ubqId,
        block,
        mode.ordinal,
        callback,
    )
    engine.markIdleNot()
    it.invokeOnCancellation(SetWidthModeSyncCancel(this, engine.ubqId, callback.handle))
}
