/*
 * Suspends the caller until the native block API delivers a block's stroke color through a
 * callback that wraps the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
internal class BlockApiImplStrokeColorSync(
    private val api: BaseApi<*>,
    private val impl: BlockApiImpl,
    private val block: Int,
) {
    suspend operator fun invoke(): Color = suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).getStrokeColor(impl.ubqId, block, callback)
        api.engine.markIdleNot()
        // The engine's ubqId is captured now, so the handler releases the handle only if that id
        // still matches and the engine is running.
        cont.invokeOnCancellation(
            BlockApiImplStrokeColorSyncCancel(
                api,
                api.engine.ubqId,
                callback.handle
            )
        )
    }
}
