package ly.img.engine.internal.api.scene

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.DesignBlockType
import ly.img.engine.internal.api.BaseApi
/**
 * Finds the blocks of the given design block type that are nearest to the viewport center.
 */
internal suspend fun SceneApiImpl.findNearestToViewPortCenterByType(blockType: DesignBlockType): List<Int> =
  suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val cb = BaseApi.NativeCallbackImpl(cont) { }
    // The native side receives the type's key string, so this overload shares its behaviour with
    // the String version.
    nativeAPI.findNearestToViewPortCenterByType(ubqId, required, blockType.key, cb)
    engine.markIdleNot()
    val cbId = cb.handle
    // Captured so a cancellation after the engine has changed leaves the new engine's callbacks
    // alone.
    val ubqIdBackup = engine.ubqId
    cont.invokeOnCancellation {
      // Make sure that the owning NativeAPI instance is still active and has not been closed
      if (engine.isEngineRunning && ubqIdBackup == ubqId) {
        engine.coreNativeApi.releaseCallback(ubqIdBackup, cbId)
      }
    }
  }
