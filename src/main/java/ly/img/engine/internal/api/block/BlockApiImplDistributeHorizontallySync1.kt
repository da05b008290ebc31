/*
 * Suspends while the native side distributes the given blocks horizontally, then resumes through
 * the continuation held by NativeCallbackImpl with no result.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal class BlockApiImplDistributeHorizontallySync1(
    private val api: BaseApi<*>,
    private val impl: BlockApiImpl,
    private val blocks: List<Int>,
) {
    suspend operator fun invoke(): Unit = suspendCancellableCoroutine { taskContinuation ->
        api.requireValidEngine()
        val callback = NativeCallbackImpl(taskContinuation) { }
        val nativeAPI = api.nativeAPI as BlockNativeApi
        // requireValidEngine has already run before this call, and the block ids in the list are
        // passed on without any checks in this class.
        nativeAPI.distributeHorizontally(impl.ubqId, blocks, callback)
        api.engine.markIdleNot()
        val handle = callback.handle
        val ubqId = api.engine.ubqId
        taskContinuation.invokeOnCancellation(
            BlockApiImplDistributeHorizontallySync1Callback(
                api,
                ubqId,
                handle
            )
        )
    }
}
