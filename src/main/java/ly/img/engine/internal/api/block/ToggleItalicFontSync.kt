/*
 * Wraps the native italic toggle on a text block as a suspending call: the continuation is held in
 * a native callback and the engine is marked busy, and cancelling releases that callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

internal suspend fun toggleItalicFontSync(
    api: BaseApi<*>,
    blockApi: BlockApiImpl,
    block: Int,
    from: Int,
    to: Int,
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).apply {
            // The range is mapped with mapToGrapheme against the block's current "text/text"
            // string before it reaches the native call.
            val (mappedFrom, mappedTo) = with(EngineInputView) { blockApi.getString(block, "text/text").mapToGrapheme(from, to) }
            toggleItalicFont(blockApi.ubqId, block, mappedFrom, mappedTo, callback)
        }
        api.engine.markIdleNot()

        val handle = callback.handle
        val ubqId = api.engine.ubqId
        // Release the native callback only if the engine that issued it is still running.
        continuation.invokeOnCancellation {
            if (api.engine.isEngineRunning && ubqId == api.ubqId) {
                api.engine.coreNativeApi.releaseCallback(ubqId, handle = handle)
            }
        }
    }
}
