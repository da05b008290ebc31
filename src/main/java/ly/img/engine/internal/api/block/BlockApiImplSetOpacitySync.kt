/*
 * Suspends until the native engine reports that a block's opacity has been set.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.setOpacitySync(block: Int, value: Float) = suspendCancellableCoroutine<Unit> { cont ->
    requireValidEngine()
    val cb = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.setOpacity(ubqId, block, value, cb)
    engine.markIdleNot()
    // Cancellation releases the callback handle only while the engine that issued it is still
    // running.
    cont.invokeOnCancellation(BlockApiImplSetOpacitySyncCancel(this@setOpacitySync, engine.ubqId, cb.handle))
}
