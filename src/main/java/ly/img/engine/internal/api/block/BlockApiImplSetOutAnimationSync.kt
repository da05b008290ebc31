/*
 * Suspends until the native callback resumes it after setting a block's out-animation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.setOutAnimationSync(block: Int, animation: Int) = suspendCancellableCoroutine<Unit> { cont ->
    requireValidEngine()
    val cb = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.setOutAnimation(ubqId, block, animation, cb)
    engine.markIdleNot()
    // The engine id captured here must still match the API's id at cancellation, or the handle is
    // not released.
    cont.invokeOnCancellation(BlockApiImplSetOutAnimationSyncCancel(this@setOutAnimationSync, engine.ubqId, cb.handle))
}
