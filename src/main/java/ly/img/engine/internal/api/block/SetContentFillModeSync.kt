/*
 * Suspends the caller while native code sets a block's content fill mode, and releases the pending
 * native callback by its handle if the coroutine is cancelled.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.ContentFillMode
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
internal suspend fun setContentFillModeSync(api: BaseApi<*>, blockApi: BlockApiImpl, block: Int, mode: ContentFillMode): Unit = suspendCancellableCoroutine { continuation ->
  api.requireValidEngine()
  val nativeCallback = NativeCallbackImpl(continuation) { }
  (api.nativeAPI as BlockNativeApi).setContentFillMode(blockApi.ubqId, block, mode.ordinal, nativeCallback)
  api.engine.markIdleNot()
  val handle = nativeCallback.handle
  val ubqId = api.engine.ubqId
  // Release the pending native callback only if the engine that registered it is still running
  continuation.invokeOnCancellation {
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
