/*
 * Suspends the caller until the native engine returns the font styles for a char range of a text
 * block, sent as grapheme indices; cancelling the caller releases the pending native callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

internal suspend fun BlockApiImpl.getTextFontStylesSync(
    block: Int,
    from: Int,
    to: Int,
): List<Int> = suspendCancellableCoroutine { cont ->
    requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(cont) { }
    // The native side works on grapheme indices of the block's text, not on char indices.
    val (startOfTextGrapheme, endOfTextGrapheme) =
        with(EngineInputView) { getString(block, "text/text").mapToGrapheme(from, to) }
    nativeAPI.getTextFontStyles(ubqId, block, startOfTextGrapheme, endOfTextGrapheme, callback)
    engine.markIdleNot()
    // The handler is registered after the native call and keeps this engine's id, so the handle is
    // released only while that same engine is still running.
    cont.invokeOnCancellation(BlockApiImplGetTextFontStylesSyncOnCancel(this, engine.ubqId, callback.handle))
}
