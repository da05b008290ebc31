/*
 * Suspends until the native engine scales one block by the given factor around the anchor point
 * and calls back, then resumes with Unit. Cancellation releases the pending native callback
 * instead.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun BlockApiImpl.scaleSync(
    api: BaseApi<BlockNativeApi>,
    block: Int,
    scale: Float,
    anchorX: Float,
    anchorY: Float,
): Unit = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = NativeCallbackImpl(continuation) { }
    api.nativeAPI.scale(
        ubqId,
        block,
        scale,
        anchorX,
        anchorY,
        callback,
    )

    api.engine.markIdleNot()

    // The handle and id are recorded before suspending, because the cancellation handler must tell
    // whether this engine is still the active one.
    val handle = callback.handle
    val uid = api.engine.ubqId

    // Release the native callback only if the issuing engine is still the active one.
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning && uid == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(uid, handle)
        }
    }
}
