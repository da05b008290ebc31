package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
/**
 * Finds the blocks of the given kind that are nearest to the viewport center.
 */
internal suspend fun SceneApiImpl.findNearestToViewPortCenterByKind(blockKind: String): List<Int> =
  suspendCancellableCoroutine { cont ->
    requireValidEngine()
    // The callback resumes this continuation when the native call finishes, so it must exist
    // before the call is issued.
    val cb = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.findNearestToViewPortCenterByKind(ubqId, required, blockKind, cb)
    engine.markIdleNot()
    // The handle is captured now so the cancellation handler can release this exact callback
    // later.
    val cbId = cb.handle
    // Snapshot of the engine id taken at call time; on cancellation it is compared with the
    // current id so a callback is never released on a different engine.
    val ubqIdBackup = engine.ubqId
    cont.invokeOnCancellation {
      // Make sure that the owning NativeAPI instance is still active and has not been closed
      if (engine.isEngineRunning && ubqIdBackup == ubqId) {
        engine.coreNativeApi.releaseCallback(ubqIdBackup, cbId)
      }
    }
  }
