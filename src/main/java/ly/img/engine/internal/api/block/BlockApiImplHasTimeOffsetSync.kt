/*
 * Suspends until the native block API answers whether a block supports a time offset, using a
 * callback built around the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.handleHasTimeOffsetSync(
  api: BaseApi<*>,
  block: Int,
): Boolean =
  suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (api.nativeAPI as BlockNativeApi).supportsTimeOffset(this.ubqId, block, callback)

    api.engine.markIdleNot()
    val callbackHandle = callback.handle
    val ubqId = api.engine.ubqId
    // Release the native callback when cancelled while the same engine instance is still running.
    continuation.invokeOnCancellation {
      // If the engine has stopped, or its id differs from the one captured at request time, the
      // handle is not released here.
      if (api.engine.isEngineRunning && ubqId == api.ubqId) {
        api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
      }
    }
  }
