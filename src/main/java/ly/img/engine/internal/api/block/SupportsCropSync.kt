/*
 * Suspends until the native block API reports whether a block supports cropping; cancelling before
 * the answer releases the pending native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.supportsCrop(blockApiImpl: BlockApiImpl, block: Int): Boolean =
  suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }

    (nativeAPI as BlockNativeApi).supportsCrop(
      ubqId = blockApiImpl.ubqId,
      block = block,
      callback = callback,
    )

    engine.markIdleNot()

    val handle = callback.handle
    val engineUbqId = engine.ubqId
    // Release the pending native callback only while the same engine instance is still running.
    cont.invokeOnCancellation {
      // The release is skipped when the engine has stopped or the ids differ, so the handle is not
      // freed on a stopped or different engine.
      if (engine.isEngineRunning && engineUbqId == ubqId) {
        engine.coreNativeApi.releaseCallback(engineUbqId, handle)
      }
    }
  }
