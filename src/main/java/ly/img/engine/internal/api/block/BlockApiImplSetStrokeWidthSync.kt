/*
 * Sets a block's stroke width through the native API and suspends the caller until the native
 * callback wrapping the continuation resumes it.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setStrokeWidthSync(api: BaseApi<BlockNativeApi>, block: Int, width: Float): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    api.nativeAPI.setStrokeWidth(ubqId, block, width, callback)
    api.engine.markIdleNot()
    // If the coroutine is cancelled, the pending callback handle is released.
    cont.invokeOnCancellation(BlockApiImplSetStrokeWidthCancellation(api, api.engine.ubqId, callback.handle))
}
