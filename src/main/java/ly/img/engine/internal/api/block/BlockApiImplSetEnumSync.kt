/*
 * Suspends while the native block API sets a named enum property of a block. The property and
 * value strings are passed through unchanged, and cancellation releases the pending callback
 * handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImplSetEnumSync(
    api: BaseApi<*>,
    blockApi: BlockApiImpl,
    block: Int,
    property: String,
    value: String,
) = suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (api.nativeAPI as BlockNativeApi).setEnum(blockApi.ubqId, block, property, value, callback)
    api.engine.markIdleNot()
    val handle = callback.handle
    val ubqId = api.engine.ubqId
    // The handler runs only on cancellation. A normal completion leaves the handle alone here.
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
