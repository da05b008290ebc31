/*
 * Suspends until the native engine reports a scene's total duration, using the same callback and
 * cancel-release steps as the block queries.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.getTotalSceneDurationSync(scene: Int): Double =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        // The callback resumes the suspended coroutine with the native result, and its handle is
        // what the cancel handler releases.
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        nativeAPI.getTotalSceneDuration(ubqId, scene, callback)
        engine.markIdleNot()
        cont.invokeOnCancellation(BlockApiImplGetTotalSceneDurationSyncOnCancel(this, engine.ubqId, callback.handle))
    }
