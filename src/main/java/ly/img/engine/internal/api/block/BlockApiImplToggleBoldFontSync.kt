/*
 * Toggles bold on a character range of a text block and suspends until the native callback resumes
 * the coroutine. The range is converted to grapheme indices before the native call. Cancellation
 * releases the callback through BlockApiImplToggleBoldFontCancel.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

@Suppress("UNCHECKED_CAST")
internal suspend fun BlockApiImpl.toggleBoldFontSync(
    api: BaseApi<*>,
    block: Int,
    from: Int,
    to: Int,
) = suspendCancellableCoroutine { continuation ->
    api.requireValidEngine()
    val callback = BaseApi.NativeCallbackImpl(continuation) { }

    val nativeApi = (api.nativeAPI as BlockNativeApi)
    // Reads the block's current text so that the range is mapped against the same string it
    // indexes.
    val text = getString(block, "text/text")
    // Convert the character range of the block's text into grapheme indices for the engine.
    val range = with(EngineInputView) { text.mapToGrapheme(from, to) }
    nativeApi.toggleBoldFont(ubqId, block, range.first, range.second, callback = callback)
    api.engine.markIdleNot()
    continuation.invokeOnCancellation(
        BlockApiImplToggleBoldFontCancel(
            api,
            api.engine.ubqId,
            callback.handle,
        ),
    )
}
