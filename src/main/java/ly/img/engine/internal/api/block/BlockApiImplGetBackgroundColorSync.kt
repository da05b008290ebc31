/*
 * Turns the native background color query for one block into a suspending call that returns an
 * RGBAColor. The callback wraps the continuation. On cancellation, the captured handle is released
 * only if the engine is still running under the captured id.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi
// Suspends until the native engine reports the block's background color
internal class BlockApiImplGetBackgroundColorSync(
    private val api: BaseApi<*>,
    private val blockApi: BlockApiImpl,
    private val block: Int,

    ) {
    suspend operator fun invoke(): RGBAColor = suspendCancellableCoroutine { continuation ->
        api.requireValidEngine()
        val callback =
            BaseApi.NativeCallbackImpl(continuation) { }
        (api.nativeAPI as BlockNativeApi).getBackgroundColor(
            blockApi.ubqId,
            block,
            callback
        )
        // The engine is marked not idle while the query is pending.
        api.engine.markIdleNot()
        val handle = callback.handle
        // The engine id is captured so the cancel handler can ignore a cancellation from an engine
        // whose id has changed.
        val ubqId = api.engine.ubqId
        continuation.invokeOnCancellation(
            BlockApiImplGetBackgroundColorSyncOnCancel(
                api,
                ubqId,
                handle
            )
        )
    }
}
