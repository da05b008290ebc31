/*
 * Suspends while the native block API gives a block a solid fill color, with the continuation
 * resumed by the native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.syncSetFillSolidColor(
  impl: BlockApiImpl,
  block: Int,
  color: RGBAColor,
): Unit =
  suspendCancellableCoroutine<Unit> { cont ->
    requireValidEngine()
    // Built before the native call because that call needs it to report back to the suspended
    // continuation.
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    (nativeAPI as BlockNativeApi).setFillSolidColor(impl.ubqId, block, color, callback)
    engine.markIdleNot()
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
