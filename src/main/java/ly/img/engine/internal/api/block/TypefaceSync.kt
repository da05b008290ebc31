/*
 * Suspends until the native block API returns one block's Typeface through a callback built around
 * the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Typeface
import ly.img.engine.internal.api.BaseApi

internal suspend fun typefaceSync(
  api: BaseApi<*>,
  impl: BlockApiImpl,
  block: Int,
): Typeface =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    (api.nativeAPI as BlockNativeApi)
      .getTypeface(impl.ubqId, block, callback)
    api.engine.markIdleNot()

    // On cancellation, this handler releases the pending callback handle.
    continuation.invokeOnCancellation(
      TypefaceCancelHandler(api, api.engine.ubqId, callback.handle),
    )
  }
