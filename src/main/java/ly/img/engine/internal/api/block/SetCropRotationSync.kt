/*
 * Suspends the caller while native code sets a block's crop rotation, registering a
 * NativeCallbackImpl for the continuation and releasing it on cancellation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
internal suspend fun setCropRotationSync(api: BaseApi<*>, blockApi: BlockApiImpl, block: Int, rotation: Float): Unit = suspendCancellableCoroutine { continuation ->
  api.requireValidEngine()
  val nativeCallback = NativeCallbackImpl(continuation) { }
  (api.nativeAPI as BlockNativeApi).setCropRotation(blockApi.ubqId, block, rotation, nativeCallback)
  api.engine.markIdleNot()
  val handle = nativeCallback.handle
  val ubqId = api.engine.ubqId
  // Release the pending native callback only if the engine that registered it is still running
  continuation.invokeOnCancellation {
    // For example, if the engine was stopped before cancellation, isEngineRunning is false and
    // releaseCallback is not called.
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, handle)
    }
  }
}
