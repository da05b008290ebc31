/*
 * Suspends until the native editor returns the CMYK value of the named spot color, which arrives
 * through a callback that holds the continuation.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.CMYKColor
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.getSpotColorCMYKSync(
  impl: EditorApiImpl,
  name: String,
): CMYKColor = suspendCancellableCoroutine { continuation ->
  requireValidEngine()
  val callback = BaseApi.NativeCallbackImpl(continuation) { }
  (nativeAPI as EditorNativeApi).getSpotColorCMYK(ubqId = impl.ubqId, name = name, callback = callback)
  engine.markIdleNot()
  // These are captured at request time, so the cancellation handler can later compare the engine
  // id against the API's current id.
  val handle = callback.handle
  val ubqId = engine.ubqId
  // Release the native callback only if the same engine instance is still running.
  continuation.invokeOnCancellation {
    if (engine.isEngineRunning && ubqId == this@getSpotColorCMYKSync.ubqId) engine.coreNativeApi.releaseCallback(ubqId, handle)
  }
}
