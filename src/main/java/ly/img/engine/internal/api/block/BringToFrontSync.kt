/*
 * Suspends until the native engine has brought the block to the front, with a native callback
 * resuming this cancellable coroutine.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.DesignBlock
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.bringToFrontSync(api: BaseApi<*>, block: DesignBlock): Unit =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    (api.nativeAPI as BlockNativeApi).bringToFront(ubqId, block, callback)
    api.engine.markIdleNot()
    // BringToFrontCancellation releases the handle on cancellation only if the engine is still
    // running under the ubqId captured here.
    continuation.invokeOnCancellation(
      BringToFrontCancellation(api, api.engine.ubqId, callback.handle),
    )
  }
