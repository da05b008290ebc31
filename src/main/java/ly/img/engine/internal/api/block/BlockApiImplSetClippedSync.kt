/*
 * Sets a block's clipped flag through the native block API, and suspends until the native callback
 * resumes the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setClippedSync(api: BaseApi<*>, block: Int, clipped: Boolean) {
    suspendCancellableCoroutine<Unit> { con ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(con) { }
        (api.nativeAPI as BlockNativeApi).setClipped(ubqId, block, clipped, callback)

        api.engine.markIdleNot()
        // The handler captures the engine's current ubqId, so after an engine swap or shutdown the
        // callback handle is not released.
        con.invokeOnCancellation(
            BlockApiImplSetClippedSyncCancel(api, api.engine.ubqId, callback.handle)
        )
    }
}
