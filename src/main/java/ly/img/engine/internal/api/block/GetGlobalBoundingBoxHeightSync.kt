/*
 * Suspends until the native engine reports a block's global bounding-box height, and resumes
 * through a NativeCallbackImpl bound to the continuation; cancelling the coroutine releases the
 * callback still pending.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.getGlobalBoundingBoxHeightSync(
    api: BaseApi<*>,
    block: Int,
): Float = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    (api.nativeAPI as BlockNativeApi).getGlobalBoundingBoxHeight(
        ubqId = ubqId,
        block = block,
        callback = callback,
    )

    api.engine.markIdleNot()

    // These are captured at dispatch so that cancellation can later compare the issuing engine id
    // with the current one.
    val handle = callback.handle
    val ubqId = api.engine.ubqId

    // Release the pending native callback if the issuing engine is still the running one.
    cont.invokeOnCancellation {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(
                ubqId = ubqId,
                handle = handle,
            )
        }
    }
}
