/*
 * Wraps the native ungroup of a block as a suspending call: the continuation is held in a native
 * callback, and that callback is released if the coroutine is cancelled.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun ungroupSync(api: BaseApi<*>, blockApi: BlockApiImpl, block: Int) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).ungroup(blockApi.ubqId, block, callback)
        api.engine.markIdleNot()

        // Handle and engine id are captured now, so the cancellation check compares against the
        // engine that issued the call.
        val handle = callback.handle
        val ubqId = api.engine.ubqId
        // Release the native callback only if the engine that issued it is still running.
        continuation.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle = handle)
            }
        }
    }
}
