/*
 * Suspends while native code decides whether italic can be toggled on a range of a text block, and
 * resumes through the callback that wraps the continuation. If the coroutine is cancelled before
 * the answer arrives, the pending native callback is released.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

internal class BlockApiImplCanToggleItalicFontSync(
    private val api: BaseApi<*>,
    private val outer: BlockApiImpl,
    private val block: Int,
    private val from: Int,
    private val to: Int,
) {
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        val nativeApi = api.nativeAPI as BlockNativeApi
        val (start, end) = with(EngineInputView) { outer.getString(block, "text/text").mapToGrapheme(from, to) }
        nativeApi.canToggleItalicFont(
            outer.ubqId,
            block,
            start,
            end,
            callback
        )
        api.engine.markIdleNot()
        val engineUbqId = api.engine.ubqId
        val handle = callback.handle
        // Uses the ubqId and handle captured at dispatch, and releases the callback only while the
        // engine is running and that ubqId still equals api.ubqId.
        cont.invokeOnCancellation { cause ->
            if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
                // Release the pending native callback
                api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
            }
        }
    }
}
