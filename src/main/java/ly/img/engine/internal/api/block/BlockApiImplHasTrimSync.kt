/*
 * Suspends until the native block API reports whether a block supports trimming, then returns that
 * Boolean.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.handleHasTrimSync(
  api: BaseApi<*>,
  block: Int,
): Boolean =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (api.nativeAPI as BlockNativeApi).supportsTrim(this.ubqId, block, callback)

    api.engine.markIdleNot()
    // The handle is read after the native call is issued, so cancellation can release this exact
    // pending callback by handle.
    val callbackHandle = callback.handle
    val ubqId = api.engine.ubqId
    // Release the native callback when cancelled while the same engine instance is still running.
    continuation.invokeOnCancellation {
      if (api.engine.isEngineRunning && ubqId == api.ubqId) {
        api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
      }
    }
  }
