/*
 * Suspends while the native block API switches a block's fill on or off, resuming when the passed
 * callback completes the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.syncSetFillEnabled(
  impl: BlockApiImpl,
  block: Int,
  enabled: Boolean,
): Unit =
  suspendCancellableCoroutine<Unit> { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    (nativeAPI as BlockNativeApi).setFillEnabled(impl.ubqId, block, enabled, callback)
    engine.markIdleNot()
    // Handle and engine id are read after the native call and kept as locals so the cancellation
    // handler below can still use them.
    val handle = callback.handle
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
