package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
/**
 * Finds the blocks of the given design block type that are nearest to the viewport center.
 */
internal suspend fun SceneApiImpl.findNearestToViewPortCenterByType(blockType: String): List<Int> =
  suspendCancellableCoroutine { cont ->
    requireValidEngine()
    // The callback must exist before the native call, which resumes the continuation through it.
    val cb = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.findNearestToViewPortCenterByType(ubqId, required, blockType, cb)
    engine.markIdleNot()
    val cbId = cb.handle
    // Snapshot of the engine id; cancellation releases the callback only if the engine still has
    // this id.
    val ubqIdBackup = engine.ubqId
    cont.invokeOnCancellation {
      // Make sure that the owning NativeAPI instance is still active and has not been closed
      if (engine.isEngineRunning && ubqIdBackup == ubqId) {
        engine.coreNativeApi.releaseCallback(ubqIdBackup, cbId)
      }
    }
  }
