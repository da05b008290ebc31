/*
 * Suspends the caller while native code sets a named spot color with a tint on a block property,
 * and releases the pending callback by its handle if the coroutine is cancelled.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
internal suspend fun setColorSpotSync(api: BaseApi<*>, blockApi: BlockApiImpl, block: Int, property: String, name: String, tint: Float): Unit = suspendCancellableCoroutine { continuation ->
  api.requireValidEngine()
  val nativeCallback = NativeCallbackImpl(continuation) { }
  (api.nativeAPI as BlockNativeApi).setColorSpot(blockApi.ubqId, block, property, name, tint, nativeCallback)
  api.engine.markIdleNot()
  val handle = nativeCallback.handle
  // Captured now so the cancel handler can compare the id at registration time with the api's id
  // at cancel time.
  val ubqId = api.engine.ubqId
  // Release the pending native callback only if the engine that registered it is still running
  continuation.invokeOnCancellation {
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
