/*
 * Suspends until the native block API answers a trim-offset request for one block, with a callback
 * built around the continuation carrying the Double result.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun trimOffsetSync(
  api: BaseApi<*>,
  impl: BlockApiImpl,
  block: Int,
): Double =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    (api.nativeAPI as BlockNativeApi)
      .getTrimOffset(impl.ubqId, block, callback)
    api.engine.markIdleNot()

    // On cancellation, this handler releases the pending callback handle.
    continuation.invokeOnCancellation(
      TrimOffsetCancelHandler(api, api.engine.ubqId, callback.handle),
    )
  }
