/*
 * Colors a range of a text block's characters through the native API, suspending until the native
 * callback wrapping the continuation resumes the caller.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

internal suspend fun BlockApiImpl.setTextColorSync(api: BaseApi<BlockNativeApi>, block: Int, from: Int, to: Int, color: Color): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    // The current text is read first because from and to are converted with mapToGrapheme against
    // it before being passed on.
    val text = getString(block, "text/text")
    val range = with(EngineInputView) { text.mapToGrapheme(from, to) }
    api.nativeAPI.setTextColor(ubqId, block, color, range.first, range.second, callback)
    api.engine.markIdleNot()
    // Cancellation releases the callback only if the engine is still running.
    cont.invokeOnCancellation(BlockApiImplSetTextColorCancellation(api, api.engine.ubqId, callback.handle))
}
