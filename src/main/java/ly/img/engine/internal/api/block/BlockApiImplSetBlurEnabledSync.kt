/*
 * Suspends the caller while the native block API turns a block's blur on or off, and resumes when
 * the native callback completes the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setBlurEnabledSync(api: BaseApi<*>, block: Int, enabled: Boolean) {
    suspendCancellableCoroutine<Unit> { con ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(con) { }
        (api.nativeAPI as BlockNativeApi).setBlurEnabled(ubqId, block, enabled, callback)

        api.engine.markIdleNot()
        // On cancellation the callback handle is released only if the engine is still running and
        // its id is unchanged.
        con.invokeOnCancellation(
            BlockApiImplSetBlurEnabledSyncCancel(api, api.engine.ubqId, callback.handle)
        )
    }
}
