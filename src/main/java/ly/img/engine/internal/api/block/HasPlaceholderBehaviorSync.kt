/*
 * Asks the native block API whether a block supports placeholder behavior, suspending the caller
 * until the native side answers through a callback built on the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.hasPlaceholderBehaviorSync(api: BaseApi<*>, block: Int): Boolean =
    suspendCancellableCoroutine {
        // Runs first, ahead of any native request.
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        (api.nativeAPI as BlockNativeApi).run {
            supportsPlaceholderBehavior(
                ubqId = ubqId,
                block = block,
                callback = callback
            )
        }
        api.engine.markIdleNot()
        // Captures the current ubqId and the callback's handle, so cancelling the coroutine
        // releases exactly this pending native callback.
        it.invokeOnCancellation(
            HasPlaceholderBehaviorCancel(
                api,
                api.engine.ubqId,
                callback.handle,
            )
        )
    }
