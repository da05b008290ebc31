/*
 * Gets a single screen-space bounding box RectF for a list of blocks from the native block API and
 * suspends until the callback resumes the continuation.
 */
package ly.img.engine.internal.api.block

import android.graphics.RectF
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.queryScreenSpaceBoundingBoxRect(api: BaseApi<BlockNativeApi>, blocks: List<Int>): RectF = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    // The whole list goes in under the single parameter named block, and this code does not check
    // for an empty list.
    api.nativeAPI.getScreenSpaceBoundingBoxRect(
        ubqId = ubqId,
        block = blocks,
        callback = callback
    )

    api.engine.markIdleNot()

    // Handle cancellation
    val handle = callback.handle
    val engineUbqId = api.engine.ubqId
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
        }
    }
}
