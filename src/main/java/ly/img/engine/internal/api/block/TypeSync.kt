/*
 * Suspends until the native block API returns one block's type string through a callback built
 * around the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun typeSync(
  api: BaseApi<*>,
  impl: BlockApiImpl,
  block: Int,
): String =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    (api.nativeAPI as BlockNativeApi)
      .getType(impl.ubqId, block, callback)
    api.engine.markIdleNot()

    // On cancellation, this handler releases the pending callback handle.
    continuation.invokeOnCancellation(
      TypeCancelHandler(api, api.engine.ubqId, callback.handle),
    )
  }
