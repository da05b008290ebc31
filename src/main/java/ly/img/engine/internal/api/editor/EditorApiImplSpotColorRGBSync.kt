/*
 * Asks the native editor for the named spot color as RGBA and suspends until the callback holding
 * the continuation delivers the value.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi
internal suspend fun BaseApi<*>.getSpotColorRGBSync(
  impl: EditorApiImpl,
  name: String,
): RGBAColor = suspendCancellableCoroutine { continuation ->
  requireValidEngine()
  val callback = BaseApi.NativeCallbackImpl(continuation) { }
  (nativeAPI as EditorNativeApi).getSpotColorRGB(ubqId = impl.ubqId, name = name, callback = callback)
  engine.markIdleNot()
  // These are saved before suspension; on cancellation they identify which callback to release and
  // which engine it belongs to.
  val handle = callback.handle
  val ubqId = engine.ubqId
  // Release the native callback only if the same engine instance is still running.
  continuation.invokeOnCancellation {
    if (engine.isEngineRunning && ubqId == this@getSpotColorRGBSync.ubqId) engine.coreNativeApi.releaseCallback(ubqId, handle)
  }
}
