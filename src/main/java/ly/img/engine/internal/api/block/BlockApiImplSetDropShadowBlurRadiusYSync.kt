/*
 * Suspends until the native block API has set a block's drop-shadow blur radius along Y, waiting
 * on a native callback that is bound to the continuation. On cancellation, the callback's handle
 * is released through the core native API.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal suspend fun BlockApiImpl.setDropShadowBlurRadiusYSync(api: BaseApi<*>, block: Int, blurRadiusY: Float) {
    // An engine check that fails here throws before any callback or native request is created, so
    // there is nothing to release.
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val cb = BaseApi.NativeCallbackImpl(continuation) { }

        (api.nativeAPI as BlockNativeApi).setDropShadowBlurRadiusY(
            ubqId,
            block,
            blurRadiusY, cb,
        )

        api.engine.markIdleNot()

        val handle = cb.handle
        val ubqId = api.engine.ubqId
        continuation.invokeOnCancellation {
            // Release callback only when the engine is in the same state as when the request was made
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(
                    ubqId,
                    handle,
                )
            }
        }
    }
}
