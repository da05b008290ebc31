/*
 * Turns a named scope on or off for a block through the native API and suspends until it answers;
 * requireValidEngine runs first, and cancelling releases the pending callback through
 * SetScopeEnabledSyncCallback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setScopeEnabledSync(
    api: BaseApi<BlockNativeApi>, block: Int, key: String,
    enabled: Boolean,
) = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val nativeCallback = BaseApi.NativeCallbackImpl(cont) { }
    api.nativeAPI.setScopeEnabled(ubqId, block, key, enabled, nativeCallback)
    api.engine.markIdleNot()
    cont.invokeOnCancellation(SetScopeEnabledSyncCallback(api, api.engine.ubqId, nativeCallback.handle))
}
