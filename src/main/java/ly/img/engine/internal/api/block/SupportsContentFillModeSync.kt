/*
 * Suspends until the native block API reports whether a block supports content fill mode, and
 * releases the pending native callback if the coroutine is cancelled first.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.supportsContentFillMode(blockApiImpl: BlockApiImpl, block: Int): Boolean =
  suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }

    (nativeAPI as BlockNativeApi).supportsContentFillMode(
      ubqId = blockApiImpl.ubqId,
      block = block,
      callback = callback,
    )

    engine.markIdleNot()

    // Captured now so the cancellation handler targets this request's callback and the engine that
    // issued it.
    val handle = callback.handle
    val engineUbqId = engine.ubqId
    // Release the pending native callback only while the same engine instance is still running.
    cont.invokeOnCancellation {
      if (engine.isEngineRunning && engineUbqId == ubqId) {
        engine.coreNativeApi.releaseCallback(engineUbqId, handle)
      }
    }
  }
