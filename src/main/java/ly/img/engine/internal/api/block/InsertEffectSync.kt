/*
 * Suspends until the native layer reports that effectBlock was inserted into block at index. On
 * cancellation, the pending callback's handle is passed to releaseCallback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
@Suppress("ktlint")
internal suspend fun BaseApi<*>.insertEffect(blockApi: BlockApiImpl, block: Int, effectBlock: Int, index: Int) = suspendCancellableCoroutine<Unit> { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).insertEffect(
        blockApi.ubqId,
        block,
        effectBlock,
        index,
        callback,
    )
    engine.markIdleNot()
    val handle = callback.handle
    val targetUbqId = engine.ubqId
    // The release is skipped when the engine has stopped or when the ubqId captured at call time
    // differs from this API's current one.
    continuation.invokeOnCancellation {
        if (engine.isEngineRunning()) {
            if (targetUbqId != this@insertEffect.ubqId) return@invokeOnCancellation
            engine.coreNativeApi.releaseCallback(targetUbqId, handle)
        }
    }
}
