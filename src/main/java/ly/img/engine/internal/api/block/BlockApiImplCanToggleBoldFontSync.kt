/*
 * Asks native code whether bold can be toggled on a range of a text block, and suspends until the
 * callback that carries the continuation delivers a Boolean. If the coroutine is cancelled first,
 * the pending native callback is released instead.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

internal class BlockApiImplCanToggleBoldFontSync(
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
        // from and to are remapped against the block's current text/text string, and the resulting
        // pair is sent instead of the raw indices.
        val (start, end) = with(EngineInputView) { outer.getString(block, "text/text").mapToGrapheme(from, to) }
        nativeApi.canToggleBoldFont(
            outer.ubqId,
            block,
            start,
            end,
            callback
        )
        api.engine.markIdleNot()
        val engineUbqId = api.engine.ubqId
        val handle = callback.handle
        cont.invokeOnCancellation { cause ->
            if (api.engine.isEngineRunning && engineUbqId == api.ubqId) {
                // Release the pending native callback
                api.engine.coreNativeApi.releaseCallback(engineUbqId, handle)
            }
        }
    }
}
