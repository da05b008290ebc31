/*
 * Suspends the caller while the native engine builds a cutout from the listed blocks using the two
 * distance thresholds, and returns the Int the coroutine is resumed with.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.createCutoutFromBlocksSync(
    api: BaseApi<BlockNativeApi>,
    blocks: List<Int>,
    vectorizeDistanceThreshold: Float,
    simplifyDistanceThreshold: Float,
): Int {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        api.nativeAPI.createCutoutFromBlocks(ubqId, blocks, vectorizeDistanceThreshold, simplifyDistanceThreshold, callback)
        api.engine.markIdleNot()
        // On cancellation, the handler gets the engine's ubqId and this callback's handle, so it
        // can find the pending native callback.
        continuation.invokeOnCancellation(
            CreateCutoutFromBlocksCancelHandler(
                api,
                api.engine.ubqId,
                callback.handle,
            ),
        )
    }
}
