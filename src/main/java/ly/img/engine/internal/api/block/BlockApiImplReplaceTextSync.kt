/*
 * Suspends until the native engine replaces part of a text block's content with text. A callback
 * wrapping the continuation resumes it, and that callback is released if the coroutine is
 * cancelled.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

/**
 * [from] and [to] are mapped to a grapheme range of the block's text.
 * @see EngineInputView.mapToGrapheme
 */
internal suspend fun BlockApiImpl.replaceTextSync(
    api: BaseApi<BlockNativeApi>,
    blockId: Int,
    from: Int,
    to: Int,
    text: String,
): Unit =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }

        // The block's current "text/text" string is read first, so the native side gets grapheme
        // positions computed for that exact text.
        val (start, end) = with(EngineInputView) { getString(blockId, "text/text").mapToGrapheme(from, to) }
        api.nativeAPI.replaceText(ubqId, blockId, text, start, end, callback)
        api.engine.markIdleNot()
        cont.invokeOnCancellation(
            BlockApiImplReplaceTextSyncCancel(api, api.engine.ubqId, callback.handle),
        )
    }
