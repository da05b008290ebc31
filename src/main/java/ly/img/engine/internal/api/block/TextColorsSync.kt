/*
 * Suspends until the native engine returns the colors used in a range of a block's text, delivered
 * through a callback that holds the continuation. The engine is checked before any native work,
 * and cancelling releases that callback by handle.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

internal class TextColorsSync(
    private val api: BaseApi<*>,
    private val blockApi: BlockApiImpl,
    private val block: Int,
    private val from: Int,
    private val to: Int,
) {
    suspend operator fun invoke(): List<Color> {
        return suspendCancellableCoroutine { continuation ->
            api.requireValidEngine()
            val callback = BaseApi.NativeCallbackImpl(continuation) { }

            // Maps from and to against the block's current text/text string, so the native call
            // gets offsets that match that string.
            val (fromOffset, toOffset) = with(EngineInputView) { blockApi.getString(block, property = "text/text").mapToGrapheme(from, to) }
            (api.nativeAPI as BlockNativeApi).getTextColors(blockApi.ubqId, block, fromOffset, toOffset, callback)
            api.engine.markIdleNot()

            continuation.invokeOnCancellation(TextColorsCancelHandler(api, api.engine.ubqId, callback.handle))
        }
    }
}
