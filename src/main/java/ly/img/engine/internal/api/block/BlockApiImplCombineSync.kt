/*
 * Asks native code to combine the given blocks with a boolean operation and suspends until the
 * callback returns an Int. If the coroutine is cancelled first, the pending native callback is
 * released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.BooleanOperation
import ly.img.engine.internal.api.BaseApi
internal class BlockApiImplCombineSync(
    private val api: BaseApi<*>,
    private val outer: BlockApiImpl,
    private val blocks: List<Int>,
    private val op: BooleanOperation,
) {
    suspend operator fun invoke(): Int = suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        val nativeApi = api.nativeAPI as BlockNativeApi
        nativeApi.combine(
            outer.ubqId, blocks, op.ordinal, callback
        )
        api.engine.markIdleNot()
        val engineUbqId = api.engine.ubqId
        val handle = callback.handle
        cont.invokeOnCancellation { cause ->
            if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
                // Release the pending native callback
                api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
            }
        }
    }
}
