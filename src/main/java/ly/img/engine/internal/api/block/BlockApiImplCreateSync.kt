/*
 * Asks native code to create a block of the given type string and suspends until the callback
 * yields an Int. If the coroutine is cancelled first, the pending native callback is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class BlockApiImplCreateSync(
    private val api: BaseApi<*>,
    private val outer: BlockApiImpl,
    private val blockType: String,
) {
    suspend operator fun invoke(): Int = suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        val nativeApi = api.nativeAPI as BlockNativeApi
        nativeApi.create(outer.ubqId, blockType, callback)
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
