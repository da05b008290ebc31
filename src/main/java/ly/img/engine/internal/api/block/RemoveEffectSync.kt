/*
 * Wraps the callback-based native removeEffect for a block and effect index in a suspending call
 * that completes with Unit. The continuation is handed to a NativeCallbackImpl that is passed to
 * the native call.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.NativeCallback

internal suspend fun removeEffectSync(
  baseApi: BaseApi<*>,
  api: BlockApiImpl,
  block: Int,
  index: Int,
): Unit = suspendCancellableCoroutine<Unit> {
  baseApi.requireValidEngine()
  val callback = NativeCallbackImpl(it) { }
  (baseApi.nativeAPI as BlockNativeApi).removeEffect(
    api.ubqId,
    block,
    index,
    callback,
  )
  // The handle identifies the pending native callback so it can be released on cancellation
  val remoteLambda = callback.handle
  baseApi.engine.markIdleNot()
  // Cancellation frees the callback through its handle via RemoveEffectCancel. The engine id
  // captured here keeps a stopped or replaced engine from being asked to release it.
  it.invokeOnCancellation(
    RemoveEffectCancel(
      baseApi,
      baseApi.engine.ubqId,
      remoteLambda,
    ),
  )
}
