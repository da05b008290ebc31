/*
 * Applies a text case to a range of a text block's characters through the native API, suspending
 * until the native callback wrapping the continuation resumes the caller.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.TextCase
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

internal suspend fun BlockApiImpl.setTextCaseSync(api: BaseApi<BlockNativeApi>, block: Int, from: Int, to: Int, textCase: TextCase): Unit = suspendCancellableCoroutine { cont ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    // The block's current text is read so that the caller's from and to indices can be mapped with
    // mapToGrapheme before the native call.
    val text = getString(block, "text/text")
    val range = with(EngineInputView) { text.mapToGrapheme(from, to) }
    // The text case is sent as its enum ordinal.
    api.nativeAPI.setTextCase(ubqId, block, textCase.ordinal, range.first, range.second, callback)
    api.engine.markIdleNot()
    cont.invokeOnCancellation(BlockApiImplSetTextCaseCancellation(api, api.engine.ubqId, callback.handle))
}
