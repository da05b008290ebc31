/*
 * Suspends while the native block API sets a block's fill, resuming through the callback; on
 * cancellation that callback is released only if the issuing engine still runs.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.syncSetFill(
  impl: BlockApiImpl,
  block: Int,
  fill: Int,
): Unit =
  suspendCancellableCoroutine<Unit> { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    (nativeAPI as BlockNativeApi).setFill(impl.ubqId, block, fill, callback)
    engine.markIdleNot()
    val handle = callback.handle
    // Captured at call time so a later change of engine instance is detected.
    val ubqId = engine.ubqId
    // Release the pending native callback only while the same engine instance is still running
    cont.invokeOnCancellation {
      if (engine.isEngineRunning()) {
        if (ubqId == this.ubqId) {
          engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
      }
    }
  }
