/*
 * Turns the native createShape call into a suspending call, with the Int result arriving through
 * the continuation given to NativeCallbackImpl.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.ShapeType
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal class BlockApiImplCreateShapeSync2(
    private val api: BaseApi<*>,
    private val impl: BlockApiImpl,
    private val type: ShapeType,
) {
    suspend operator fun invoke(): Int = suspendCancellableCoroutine { taskContinuation ->
        api.requireValidEngine()
        val callback = NativeCallbackImpl(taskContinuation) { }
        val nativeAPI = api.nativeAPI as BlockNativeApi
        nativeAPI.createShape(impl.ubqId, type.key, callback)
        api.engine.markIdleNot()
        // The handle is read after the native call, so the cancellation handler gets whatever
        // handle the callback holds once the call has been issued.
        val handle = callback.handle
        val ubqId = api.engine.ubqId
        taskContinuation.invokeOnCancellation(BlockApiImplCreateShapeSync2Callback(api, ubqId, handle))
    }
}
