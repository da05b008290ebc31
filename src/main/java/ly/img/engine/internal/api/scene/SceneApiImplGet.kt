package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
/**
 * Gets the list of scene ids.
 */
internal suspend fun SceneApiImpl.get(): List<Int> = suspendCancellableCoroutine { cont ->
  requireValidEngine()
  // Created before the native call so the result can resume this continuation.
  val cb = BaseApi.NativeCallbackImpl(cont) { }
  nativeAPI.getSceneList(ubqId, cb)
  engine.markIdleNot()
  val cbId = cb.handle
  // Snapshot used to skip the release if the engine was replaced or stopped before cancellation.
  val ubqIdBackup = engine.ubqId
  cont.invokeOnCancellation {
    // Make sure that the owning NativeAPI instance is still active and has not been closed
    if (engine.isEngineRunning && ubqIdBackup == ubqId) {
      engine.coreNativeApi.releaseCallback(ubqIdBackup, cbId)
    }
  }
}
