/*
 * Suspends until the native layer answers whether block is allowed by the scope named by key, then
 * resumes with that Boolean.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
@Suppress("ktlint")
internal suspend fun BaseApi<*>.isAllowedByScope(blockApi: BlockApiImpl, block: Int, key: String): Boolean = suspendCancellableCoroutine { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).isAllowedByScope(
        blockApi.ubqId,
        block,
        key,
        callback,
    )
    engine.markIdleNot()
    val handle = callback.handle
    val targetUbqId = engine.ubqId
    continuation.invokeOnCancellation {
        // No release happens if the engine has stopped, or if the ubqId captured when the call was
        // made no longer equals this API's ubqId.
        if (engine.isEngineRunning()) {
            if (targetUbqId != this@isAllowedByScope.ubqId) return@invokeOnCancellation
            engine.coreNativeApi.releaseCallback(targetUbqId, handle)
        }
    }
}
