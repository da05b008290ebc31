/*
 * Reads a named Double property of a block by suspending on a cancellable coroutine whose
 * continuation is handed to the native getDouble call through a callback object.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<BlockNativeApi>.getDoubleSync(
    blockApi: BlockApiImpl,
    block: Int,
    property: String
): Double = suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    nativeAPI.getDouble(blockApi.ubqId, block, property, callback)
    engine.markIdleNot()
    val handle = callback.handle
    val ubqId = engine.ubqId
    cont.invokeOnCancellation {
        // Release the pending native callback only if the engine that issued it is still running.
        if (engine.isEngineRunning()) {
            // The id captured at call time must still equal this API's id; if they differ, no
            // release is attempted.
            if (ubqId == this.ubqId) {
                engine.coreNativeApi.releaseCallback(ubqId, handle)
            }
        }
    }
}
