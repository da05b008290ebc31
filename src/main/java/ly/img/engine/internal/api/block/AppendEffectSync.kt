/*
 * Suspends until the native engine finishes appending the effect block to the block, with a native
 * callback resuming this coroutine.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.DesignBlock
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.appendEffectSync(
  api: BaseApi<*>,
  block: DesignBlock,
  effectBlock: DesignBlock,
): Unit =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    (api.nativeAPI as BlockNativeApi).appendEffect(ubqId, block, effectBlock, callback)
    api.engine.markIdleNot()
    // On cancellation, AppendEffectCancellation releases this handle, but only while the engine is
    // running and its ubqId still equals the one captured here.
    continuation.invokeOnCancellation(
      AppendEffectCancellation(api, api.engine.ubqId, callback.handle),
    )
  }
