package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApiAsyncCallback

/**
 * Finds the blocks of the given design block type that are nearest to the viewport center.
 */
public suspend fun SceneApiImpl.findNearestToViewPortCenterByType(blockType: String): List<Int> =
  suspendCancellableCoroutine { cont ->
    requireValidEngine()
    // The callback must exist before the native call, which resumes the continuation through it.
    val cb = BaseApi.NativeCallbackImpl(cont, transform = BaseApiAsyncCallback)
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
