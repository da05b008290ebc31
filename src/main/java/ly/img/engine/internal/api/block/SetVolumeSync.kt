/*
 * Suspends until the native block API confirms a block's volume change, resuming through the
 * registered native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BaseApi<BlockNativeApi>.setVolumeSync(
    blockApi: BlockApiImpl,
    block: Int,
    volume: Float,
): Unit = suspendCancellableCoroutine {
    requireValidEngine()
    val callback = NativeCallbackImpl(it) { }
    nativeAPI.setVolume(
        blockApi.ubqId,
        block,
        volume,
        callback,
    )
    engine.markIdleNot()
    // Capturing ubqId here lets the handler skip the release once the engine's ubqId no longer
    // matches.
    it.invokeOnCancellation(SetVolumeSyncCancel(this, engine.ubqId, callback.handle))
}
