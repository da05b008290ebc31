/*
 * Suspends until the native block API answers whether the given block supports blend modes.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.hasBlendModeSync(block: Int): Boolean =
  suspendCancellableCoroutine { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).supportsBlendMode(ubqId, block, callback)
    engine.markIdleNot()
    val handle = callback.handle
    val ubqId = engine.ubqId
    // Cancelling frees the pending native callback by its handle, if the engine still runs under
    // this id.
    continuation.invokeOnCancellation(HasBlendModeSyncCancelHandler(this, ubqId, handle))
  }
