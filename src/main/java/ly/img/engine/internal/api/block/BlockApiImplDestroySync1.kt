/*
 * Suspends until the native destroy call for a single block completes through NativeCallbackImpl,
 * with no result value.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal class BlockApiImplDestroySync1(
    private val api: BaseApi<*>,
    private val impl: BlockApiImpl,
    private val block: Int,
) {
    suspend operator fun invoke(): Unit = suspendCancellableCoroutine { taskContinuation ->
        api.requireValidEngine()
        val callback = NativeCallbackImpl(taskContinuation) { }
        val nativeAPI = api.nativeAPI as BlockNativeApi
        nativeAPI.destroy(impl.ubqId, block, callback)
        api.engine.markIdleNot()
        val handle = callback.handle
        val ubqId = api.engine.ubqId
        // On cancellation, the handler frees the native callback only while the engine is still
        // running and api.ubqId still matches the ubqId captured here.
        taskContinuation.invokeOnCancellation(BlockApiImplDestroySync1Callback(api, ubqId, handle))
    }
}
