/*
 * Suspends until the native engine creates an effect of the given type, and returns the Int the
 * coroutine is resumed with.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.createEffectSync(api: BaseApi<BlockNativeApi>, type: String): Int {
    return suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        api.nativeAPI.createEffect(ubqId, type, callback)
        api.engine.markIdleNot()
        // The callback's handle ties cancellation to this request.
        continuation.invokeOnCancellation(CreateEffectCancelHandler(api, api.engine.ubqId, callback.handle))
    }
}
