/*
 * Asks the native engine whether the given blocks can be distributed, suspending until the
 * callback resumes; on cancellation the pending callback handle is released if the issuing engine
 * still runs.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Checks if a list of blocks can be distributed.
 */
internal suspend fun BlockApiImpl.isDistributableSync(blocks: List<Int>): Boolean = suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callbackImpl = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.run { isDistributable(ubqId, blocks, callbackImpl) }
    engine.markIdleNot()
    cont.invokeOnCancellation(IsDistributableSyncCancelHandler(this@isDistributableSync, engine.ubqId, callbackImpl.handle))
}
