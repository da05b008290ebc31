/*
 * Suspends the caller until the native layer reports whether stroke is enabled on the given block.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.isStrokeEnabledSync(block: Int): Boolean =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.isStrokeEnabled(ubqId, block, callback)
        engine.markIdleNot()
        // The handle registered here is what the cancel handler releases if the coroutine is
        // cancelled before an answer arrives.
        continuation.invokeOnCancellation(IsStrokeEnabledSyncCancel(this, engine.ubqId, callback.handle))
    }
