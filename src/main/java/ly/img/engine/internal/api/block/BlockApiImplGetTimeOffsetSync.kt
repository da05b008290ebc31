/*
 * Suspends until the native engine reports a block's time offset, resuming through a callback
 * bound to the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.getTimeOffsetSync(block: Int): Double =
    suspendCancellableCoroutine { cont ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        nativeAPI.getTimeOffset(ubqId, block, callback)
        engine.markIdleNot()
        // On cancel, the pending callback handle is released only if the engine is still running
        // under the same id.
        cont.invokeOnCancellation(BlockApiImplGetTimeOffsetSyncOnCancel(this, engine.ubqId, callback.handle))
    }
