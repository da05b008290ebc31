/*
 * Suspends until the native block API reports whether a block supports a stroke, resuming with
 * that Boolean through the native callback. If the coroutine is cancelled,
 * SupportsStrokeCancellation receives the engine id and the callback's handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("UNCHECKED_CAST")
internal suspend fun BlockApiImpl.supportsStrokeSync(
    api: BaseApi<*>,
    block: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    (api.nativeAPI as BlockNativeApi).supportsStroke(ubqId, block, callback = callback)
    api.engine.markIdleNot()
    continuation.invokeOnCancellation(
        SupportsStrokeCancellation(
            api,
            api.engine.ubqId,
            callback.handle,
        ),
    )
}
