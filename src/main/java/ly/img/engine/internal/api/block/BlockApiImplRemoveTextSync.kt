/*
 * Suspends until the native engine deletes part of a text block's content. A callback around the
 * continuation resumes it, and a cancel handler releases that callback.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.text.EngineInputView

/**
 * [from] and [to] are mapped to a grapheme range of the block's text.
 * @see EngineInputView.mapToGrapheme
 */
internal suspend fun BlockApiImpl.removeTextSync(
    api: BaseApi<BlockNativeApi>,
    blockId: Int,
    from: Int,
    to: Int,
): Unit =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }

        // The range is mapped against the block's "text/text" string as it reads right now, before
        // the native call, so from and to index that current text.
        val (start, end) = with(EngineInputView) { getString(blockId, "text/text").mapToGrapheme(from, to) }
        api.nativeAPI.removeText(ubqId, blockId, start, end, callback)
        api.engine.markIdleNot()
        cont.invokeOnCancellation(
            BlockApiImplRemoveTextSyncCancel(api, api.engine.ubqId, callback.handle),
        )
    }
