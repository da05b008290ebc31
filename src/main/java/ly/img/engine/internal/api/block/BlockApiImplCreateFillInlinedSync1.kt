/*
 * Follows the same suspend-and-callback flow, for a fill named by a raw string that is passed to
 * native code as is.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun blockApiImplCreateFillInlinedSync1(api: BaseApi<*>, impl: BlockApiImpl, fillType: String): Int =
    suspendCancellableCoroutine<Int> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).createFill(impl.ubqId, fillType, callback)

        api.engine.markIdleNot()

        // On cancellation, the handle is released only if the engine still runs under the id
        // captured here.
        continuation.invokeOnCancellation(BlockApiImplCreateFillInlinedSync1Cancel(api, api.engine.ubqId, callback.handle))
    }
