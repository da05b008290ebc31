/*
 * Suspends the caller while native code sets a Color value on a block property; a cancel handler
 * releases the pending NativeCallbackImpl by its handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
internal suspend fun setColorSync(api: BaseApi<*>, blockApi: BlockApiImpl, block: Int, property: String, value: Color): Unit = suspendCancellableCoroutine { continuation ->
  api.requireValidEngine()
  val nativeCallback = NativeCallbackImpl(continuation) { }
  (api.nativeAPI as BlockNativeApi).setColor(blockApi.ubqId, block, property, value, nativeCallback)
  api.engine.markIdleNot()
  // Read after setColor is issued and kept for the cancel handler, which needs it to release this
  // specific callback.
  val handle = nativeCallback.handle
  val ubqId = api.engine.ubqId
  // Release the pending native callback only if the engine that registered it is still running
  continuation.invokeOnCancellation {
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
