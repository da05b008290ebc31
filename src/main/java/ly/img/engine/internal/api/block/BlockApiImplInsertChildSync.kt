/*
 * Inserts a child block into a parent at the given index through the native block API, suspending
 * until the native callback resumes the coroutine with Unit.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.handleInsertChildSync(
  api: BaseApi<*>,
  parent: Int,
  child: Int,
  index: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
  api.requireValidEngine()
  val callback = BaseApi.NativeCallbackImpl(continuation) { }
  (api.nativeAPI as BlockNativeApi).insertChild(this.ubqId, parent, child, index, callback)

  // On cancellation, the callback is released only while the engine still runs and still carries
  // the id captured below.
  api.engine.markIdleNot()
  val callbackHandle = callback.handle
  val ubqId = api.engine.ubqId
  // Release the native callback when cancelled while the same engine instance is still running.
  continuation.invokeOnCancellation {
    if (api.engine.isEngineRunning && ubqId == api.ubqId) {
      api.engine.coreNativeApi.releaseCallback(ubqId, callbackHandle)
    }
  }
}
