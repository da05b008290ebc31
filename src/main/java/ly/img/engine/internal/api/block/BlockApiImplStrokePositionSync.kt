/*
 * Requests a block's stroke position from the native block API and suspends until the callback
 * built around the continuation completes, returning an Int.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class BlockApiImplStrokePositionSync(
    private val api: BaseApi<*>,
    private val impl: BlockApiImpl,
    private val block: Int,
) {
    suspend operator fun invoke(): Int = suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).getStrokePosition(impl.ubqId, block, callback)
        api.engine.markIdleNot()
        // On cancellation the callback is released by its handle, but only while the engine still
        // runs under the ubqId read here.
        cont.invokeOnCancellation(
            BlockApiImplStrokePositionSyncCancel(
                api,
                api.engine.ubqId,
                callback.handle
            )
        )
    }
}
