/*
 * Suspends while the native side distributes the given blocks vertically, following the same steps
 * as the horizontal variant but calling a different native method.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal class BlockApiImplDistributeVerticallySync1(
    private val api: BaseApi<*>,
    private val impl: BlockApiImpl,
    private val blocks: List<Int>,
) {
    suspend operator fun invoke(): Unit = suspendCancellableCoroutine { taskContinuation ->
        api.requireValidEngine()
        val callback = NativeCallbackImpl(taskContinuation) { }
        val nativeAPI = api.nativeAPI as BlockNativeApi
        nativeAPI.distributeVertically(impl.ubqId, blocks, callback)
        api.engine.markIdleNot()
        val handle = callback.handle
        val ubqId = api.engine.ubqId
        // The ubqId and handle captured just above are fixed in the handler. If api.ubqId later
        // differs from them, cancellation skips the release.
        taskContinuation.invokeOnCancellation(
            BlockApiImplDistributeVerticallySync1Callback(
                api,
                ubqId,
                handle
            )
        )
    }
}
