/*
 * Suspends until the native block API reports whether a block supports stroke, using a callback
 * built around the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.handleHasStrokeSync(
  api: BaseApi<*>,
  block: Int,
): Boolean =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (api.nativeAPI as BlockNativeApi).supportsStroke(this.ubqId, block, callback)

    api.engine.markIdleNot()
    // The handle and engine id are read now, so cancellation can later release this exact callback
    // for the engine that issued the request.
    val callbackHandle = callback.handle
    val ubqId = api.engine.ubqId
    // Release the native callback when cancelled while the same engine instance is still running.
    continuation.invokeOnCancellation {
      if (api.engine.isEngineRunning && ubqId == api.ubqId) {
        api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
      }
    }
  }
