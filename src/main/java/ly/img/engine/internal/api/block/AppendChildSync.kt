package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.AsyncCallback
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native appendChild call reports back through the callback; cancellation
 * releases that callback instead of leaving it pending.
 */
internal suspend fun BlockApiImpl.appendChildSync(
  api: BaseApi<*>,
  parent: DesignBlock,
  child: DesignBlock,
): Unit =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation, callback = AsyncCallback)

    (api.nativeAPI as BlockNativeApi).appendChild(ubqId, parent, child, callback)
    api.engine.markIdleNot()
    continuation.invokeOnCancellation(
      AppendChildCancellation(api, api.engine.ubqId, callback.handle),
    )
  }
