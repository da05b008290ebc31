/*
 * Suspends until the native block API has set a block's drop-shadow blur radius along X, using a
 * native callback bound to the continuation. Cancelling the coroutine releases that callback's
 * handle, but only while the engine and id still match.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal suspend fun BlockApiImpl.setDropShadowBlurRadiusXSync(api: BaseApi<*>, block: Int, blurRadiusX: Float) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val cb = BaseApi.NativeCallbackImpl(continuation) { }

        (api.nativeAPI as BlockNativeApi).setDropShadowBlurRadiusX(
            ubqId,
            block,
            blurRadiusX, cb,
        )

        api.engine.markIdleNot()

        // The handle is captured so the cancel handler can name the exact native callback to
        // release.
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
