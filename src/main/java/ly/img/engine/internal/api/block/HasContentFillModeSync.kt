/*
 * Suspends until the native block API answers whether the given block supports a content fill
 * mode.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.hasContentFillModeSync(block: Int): Boolean =
  suspendCancellableCoroutine { continuation ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (nativeAPI as BlockNativeApi).supportsContentFillMode(ubqId, block, callback)
    engine.markIdleNot()
    val handle = callback.handle
    val ubqId = engine.ubqId
    // Cancelling frees the pending native callback by its handle, if the engine still runs under
    // this id.
    continuation.invokeOnCancellation(HasContentFillModeSyncCancelHandler(this, ubqId, handle))
  }
