/*
 * Suspends until the native block API answers whether a block supports trimming, resuming with
 * that Boolean through the native callback. Cancelling the coroutine releases the callback's
 * handle through BlockApiImplSupportsTrimCancel.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("UNCHECKED_CAST")
internal suspend fun BlockApiImpl.supportsTrimSync(
    api: BaseApi<*>,
    block: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    (api.nativeAPI as BlockNativeApi).supportsTrim(ubqId, block, callback = callback)
    api.engine.markIdleNot()
    continuation.invokeOnCancellation(
        BlockApiImplSupportsTrimCancel(
            api,
            api.engine.ubqId,
            callback.handle,
        ),
    )
}
