/*
 * Suspends the caller until the native engine reports that the child block has been appended to
 * the parent, with a native callback resuming this cancellable coroutine.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.DesignBlock
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.appendChildSync(
  api: BaseApi<*>,
  parent: DesignBlock,
  child: DesignBlock,
): Unit =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    (api.nativeAPI as BlockNativeApi).appendChild(ubqId, parent, child, callback)
    api.engine.markIdleNot()
    // The cancel handler receives the engine's ubqId as it is now and this callback's handle.
    continuation.invokeOnCancellation(
      BlockApiImplAppendChildCancel(api, api.engine.ubqId, callback.handle),
    )
  }
