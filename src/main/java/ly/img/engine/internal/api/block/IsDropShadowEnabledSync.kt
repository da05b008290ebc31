/*
 * Queries through the native engine whether a block's drop shadow is enabled, suspending until the
 * callback wrapper holding the continuation resumes with the result.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.isDropShadowEnabledSync(block: Int): Boolean = suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callbackImpl = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.run { isDropShadowEnabled(ubqId, block, callbackImpl) }
    engine.markIdleNot()
    cont.invokeOnCancellation(IsDropShadowEnabledSyncCancelHandler(this@isDropShadowEnabledSync, engine.ubqId, callbackImpl.handle))
}
