/*
 * This is the Y counterpart of the X cursor query: it suspends until the native editor returns the
 * cursor's screen-space Y position through the callback that owns the continuation.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.getTextCursorPositionInScreenSpaceYSync(
  impl: EditorApiImpl,
): Float = suspendCancellableCoroutine { continuation ->
  requireValidEngine()
  val callback = BaseApi.NativeCallbackImpl(continuation) { }
  (nativeAPI as EditorNativeApi).getTextCursorPositionInScreenSpaceY(ubqId = impl.ubqId, callback = callback)
  engine.markIdleNot()
  val handle = callback.handle
  // This is the engine id at request time; if the API's id differs when cancellation runs, the
  // native callback is not released.
  val ubqId = engine.ubqId
  // Release the native callback only if the same engine instance is still running.
  continuation.invokeOnCancellation {
    if (engine.isEngineRunning && ubqId == this@getTextCursorPositionInScreenSpaceYSync.ubqId) engine.coreNativeApi.releaseCallback(ubqId, handle)
  }
}
