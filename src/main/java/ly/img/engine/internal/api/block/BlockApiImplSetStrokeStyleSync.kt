/*
 * Applies a stroke style to a block through the native API and suspends until the native callback,
 * which alone holds the continuation, resumes the caller.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.StrokeStyle
import ly.img.engine.internal.api.BaseApi
internal suspend fun BlockApiImpl.setStrokeStyleSync(api: BaseApi<BlockNativeApi>, block: Int, style: StrokeStyle): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    // Only the enum's ordinal is sent, so the native side relies on the declaration order of
    // StrokeStyle.
    api.nativeAPI.setStrokeStyle(ubqId, block, style.ordinal, callback)
    api.engine.markIdleNot()
    cont.invokeOnCancellation(BlockApiImplSetStrokeStyleCancellation(api, api.engine.ubqId, callback.handle))
}
