/*
 * Suspends until the native engine acknowledges the placeholder controls button flag for a block.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.setPlaceholderControlsButtonEnabledSync(block: Int, enabled: Boolean) = suspendCancellableCoroutine<Unit> { cont ->
    requireValidEngine()
    val cb = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.setPlaceholderControlsButtonEnabled(ubqId, block, enabled, cb)
    engine.markIdleNot()
    // The callback is created first because its handle is what the cancellation handler releases.
    cont.invokeOnCancellation(BlockApiImplSetPlaceholderControlsButtonEnabledSyncCancel(this@setPlaceholderControlsButtonEnabledSync, engine.ubqId, cb.handle))
}
