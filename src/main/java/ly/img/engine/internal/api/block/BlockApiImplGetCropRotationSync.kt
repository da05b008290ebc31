/*
 * Suspends until the native engine reports a block's crop rotation as a Float, handing the native
 * getter a callback built on the coroutine continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<BlockNativeApi>.getCropRotationSync(blockApi: BlockApiImpl, block: Int): Float =
  suspendCancellableCoroutine { continuation ->
    this.requireValidEngine()
    val cb = BaseApi.NativeCallbackImpl(continuation) { }
    this.nativeAPI.getCropRotation(
      blockApi.ubqId,
      block,
      cb,
    )
    this.engine.markIdleNot()
    // Cancelling the coroutine hands the callback handle to a release handler.
    continuation.invokeOnCancellation(
      BlockApiImplGetCropRotationSyncCancel(
        this,
        this.engine.ubqId,
        cb.handle,
      ),
    )
  }
