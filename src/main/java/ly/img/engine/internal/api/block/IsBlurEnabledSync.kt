package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
/**
 * Checks if this block has blur enabled.
 *
 * @return A `Boolean` indicating if this block has blur enabled
 */
internal suspend fun BaseApi<BlockNativeApi>.isBlurEnabledSync(impl: BlockApiImpl, block: Int): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
    requireValidEngine()
    // The callback resumes the continuation with the native answer, switching threads because
    // native callbacks arrive off the coroutine's thread.
    val callback = BaseApi.NativeCallbackImpl(cancellableContinuation) { }
    nativeAPI.isBlurEnabled(impl.ubqId, block, callback)
    engine.markIdleNot()
    val handle = callback.handle
    val ubqId = engine.ubqId
    cancellableContinuation.invokeOnCancellation {
        // Nothing is released once the engine has stopped or its id changed, since the handle
        // belonged to the earlier instance.
        with(engine) { if (isEngineRunning() && ubqId == this@isBlurEnabledSync.ubqId) coreNativeApi.releaseCallback(ubqId, handle) }
    }
}
