/*
 * Suspends while the native block API sets a block's horizontal flip, resumed by the native
 * callback it is handed.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.syncSetFlipHorizontal(
  impl: BlockApiImpl,
  block: Int,
  flip: Boolean,
): Unit =
  suspendCancellableCoroutine<Unit> { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    (nativeAPI as BlockNativeApi).setFlipHorizontal(impl.ubqId, block, flip, callback)
    engine.markIdleNot()
    val handle = callback.handle
    val ubqId = engine.ubqId
    // Release the pending native callback only while the same engine instance is still running
    cont.invokeOnCancellation {
      if (engine.isEngineRunning()) {
        // Compares the id captured at call time with the current one, so a callback from an
        // earlier engine instance is left alone.
        if (ubqId == this.ubqId) {
          engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
      }
    }
  }
