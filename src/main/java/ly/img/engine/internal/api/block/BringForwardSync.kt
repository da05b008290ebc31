/*
 * Suspends until the native engine has brought the block forward, with a native callback resuming
 * this cancellable coroutine.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.DesignBlock
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.bringForwardSync(api: BaseApi<*>, block: DesignBlock): Unit =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    (api.nativeAPI as BlockNativeApi).bringForward(ubqId, block, callback)
    api.engine.markIdleNot()
    // BringForwardCancellation releases the handle on cancellation only if the engine is still
    // running under the ubqId captured here.
    continuation.invokeOnCancellation(
      BringForwardCancellation(api, api.engine.ubqId, callback.handle),
    )
  }
