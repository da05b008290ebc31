/*
 * Suspends while the native engine checks whether a list of blocks is combinable; the engine is
 * validated first and marked as not idle once the request is dispatched.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Check if a list of blocks are combinable.
 */
internal suspend fun BlockApiImpl.isCombinableSync(blocks: List<Int>): Boolean = suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callbackImpl = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.run { isCombinable(ubqId, blocks, callbackImpl) }
    engine.markIdleNot()
    cont.invokeOnCancellation(IsCombinableSyncCancelHandler(this@isCombinableSync, engine.ubqId, callbackImpl.handle))
}
