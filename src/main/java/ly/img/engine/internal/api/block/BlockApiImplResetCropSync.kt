/*
 * Suspends until the native engine resets the crop of block id, resuming through a callback
 * wrapped around the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.resetCropSync(
    api: BaseApi<BlockNativeApi>,
    id: Int,
): Unit =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        api.nativeAPI.resetCrop(ubqId, id, callback)
        api.engine.markIdleNot()
        // The engine's ubqId is captured here so that a late cancel can check it still applies.
        cont.invokeOnCancellation(
            BlockApiImplResetCropSyncCancel(api, api.engine.ubqId, callback.handle),
        )
    }
