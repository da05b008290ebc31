/*
 * Suspends until the native engine reports the text cursor range as an IntRange, through a
 * callback that holds the continuation; no block is passed.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class TextCursorRangeSync(
    private val api: BaseApi<*>,
    private val blockApi: BlockApiImpl,
) {
    suspend operator fun invoke(): IntRange {
        return suspendCancellableCoroutine { continuation ->
            api.requireValidEngine()
            val callback = BaseApi.NativeCallbackImpl(continuation) { }

            (api.nativeAPI as BlockNativeApi).getTextCursorRange(blockApi.ubqId, callback)
            api.engine.markIdleNot()

            // The handler is registered after the native call, once the callback's handle exists.
            continuation.invokeOnCancellation(TextCursorRangeCancelHandler(api, api.engine.ubqId, callback.handle))
        }
    }
}
