/*
 * Suspends while the native block API creates an effect of the given type, resuming through the
 * continuation held by the callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.EffectType
import ly.img.engine.internal.api.BaseApi

internal suspend fun blockApiImplCreateEffectInlinedSync2(api: BaseApi<*>, impl: BlockApiImpl, type: EffectType): Int =
    suspendCancellableCoroutine<Int> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).createEffect(impl.ubqId, type.key, callback)

        api.engine.markIdleNot()

        // Cancellation hands the handler the engine id and the handle of the callback already
        // given to native code.
        continuation.invokeOnCancellation(CreateEffectCancelHandler2(api, api.engine.ubqId, callback.handle))
    }
