/*
 * Suspends until the native block API reports whether a block supports a drop shadow, freeing the
 * pending native callback if the coroutine is cancelled before that.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.supportsDropShadow(blockApiImpl: BlockApiImpl, block: Int): Boolean =
  suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }

    (nativeAPI as BlockNativeApi).supportsDropShadow(
      ubqId = blockApiImpl.ubqId,
      block = block,
      callback = callback,
    )

    // engine.markIdleNot is called after the native request is issued and before the cancellation
    // handler is registered.
    engine.markIdleNot()

    val handle = callback.handle
    val engineUbqId = engine.ubqId
    // Release the pending native callback only while the same engine instance is still running.
    cont.invokeOnCancellation {
      if (engine.isEngineRunning && engineUbqId == ubqId) {
        engine.coreNativeApi.releaseCallback(engineUbqId, handle)
      }
    }
  }
