/*
 * Queries whether solo playback is enabled for a block, suspending the coroutine until the native
 * callback resolves it.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.isSoloPlaybackEnabledSync(block: Int): Boolean =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.isSoloPlaybackEnabled(ubqId, block, callback)
        engine.markIdleNot()
        continuation.invokeOnCancellation(IsSoloPlaybackEnabledSyncCancel(this, engine.ubqId, callback.handle))
    }
