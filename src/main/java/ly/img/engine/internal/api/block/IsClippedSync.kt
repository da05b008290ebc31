/*
 * Queries the native engine whether one block is clipped, suspending until the callback wrapper
 * holding the continuation delivers the Boolean.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.isClippedSync(block: Int): Boolean = suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callbackImpl = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.run { isClipped(ubqId, block, callbackImpl) }
    engine.markIdleNot()
    // Capturing the engine id now lets cancellation skip the release once the engine has changed.
    cont.invokeOnCancellation(IsClippedSyncCancelHandler(this@isClippedSync, engine.ubqId, callbackImpl.handle))
}
