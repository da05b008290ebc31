/*
 * Suspends until the native block API reports whether a block supports a duration; on cancellation
 * the still-pending native callback is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.supportsDuration(blockApiImpl: BlockApiImpl, block: Int): Boolean =
  suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }

    (nativeAPI as BlockNativeApi).supportsDuration(
      ubqId = blockApiImpl.ubqId,
      block = block,
      callback = callback,
    )

    engine.markIdleNot()

    val handle = callback.handle
    val engineUbqId = engine.ubqId
    // Release the pending native callback only while the same engine instance is still running.
    cont.invokeOnCancellation {
      // Example: if the engine stopped before cancellation, isEngineRunning is false and
      // releaseCallback is not called.
      if (engine.isEngineRunning && engineUbqId == ubqId) {
        engine.coreNativeApi.releaseCallback(engineUbqId, handle)
      }
    }
  }
