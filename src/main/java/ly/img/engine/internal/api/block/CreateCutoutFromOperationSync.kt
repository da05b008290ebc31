/*
 * Suspends until the native engine builds a cutout from the listed blocks with the chosen
 * operation, and returns the Int the coroutine is resumed with.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.CutoutOperation
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.createCutoutFromOperationSync(api: BaseApi<BlockNativeApi>, blocks: List<Int>, operation: CutoutOperation): Int {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        // The operation reaches native code as its enum ordinal, so reordering CutoutOperation's
        // entries changes which operation runs.
        api.nativeAPI.createCutoutFromOperation(ubqId, blocks, operation.ordinal, callback)
        api.engine.markIdleNot()
        continuation.invokeOnCancellation(
            CreateCutoutFromOperationCancelHandler(
                api,
                api.engine.ubqId,
                callback.handle,
            ),
        )
    }
}
