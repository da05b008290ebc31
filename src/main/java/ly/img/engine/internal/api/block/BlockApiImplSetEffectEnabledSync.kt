/*
 * Suspends until the native block API enables or disables an effect block, resuming through a
 * continuation-bound callback. The callback handle is released on cancellation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImplSetEffectEnabledSync(
    api: BaseApi<*>,
    blockApi: BlockApiImpl,
    effectBlock: Int,
    enabled: Boolean,
) = suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }
    (api.nativeAPI as BlockNativeApi).setEffectEnabled(blockApi.ubqId, effectBlock, enabled, callback)
    api.engine.markIdleNot()
    val handle = callback.handle
    // The engine id is captured now so that the cancellation check can spot a later change of id
    // and skip the release.
    val ubqId = api.engine.ubqId
    continuation.invokeOnCancellation {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            api.engine.coreNativeApi.releaseCallback(ubqId, handle)
        }
    }
}
