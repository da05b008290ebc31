/*
 * Suspends until the native engine acknowledges turning placeholder behavior on or off for a
 * block.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.setPlaceholderBehaviorEnabledSync(block: Int, enabled: Boolean) = suspendCancellableCoroutine<Unit> { cont ->
    requireValidEngine()
    // The empty block adds no result conversion, since the coroutine resumes with Unit.
    val cb = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.setPlaceholderBehaviorEnabled(ubqId, block, enabled, cb)
    engine.markIdleNot()
    cont.invokeOnCancellation(BlockApiImplSetPlaceholderBehaviorEnabledSyncCancel(this@setPlaceholderBehaviorEnabledSync, engine.ubqId, cb.handle))
}
