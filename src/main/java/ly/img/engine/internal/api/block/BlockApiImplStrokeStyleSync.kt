/*
 * Fetches a block's stroke style as an Int from the native block API, suspending until the
 * callback that wraps the continuation completes.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class BlockApiImplStrokeStyleSync(
    private val api: BaseApi<*>,
    private val impl: BlockApiImpl,
    private val block: Int,
) {
    suspend operator fun invoke(): Int = suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).getStrokeStyle(impl.ubqId, block, callback)
        api.engine.markIdleNot()
        // This is registered after dispatch, so the callback handle already exists; the release is
        // skipped when a different engine id is current.
        cont.invokeOnCancellation(
            BlockApiImplStrokeStyleSyncCancel(
                api,
                api.engine.ubqId,
                callback.handle
            )
        )
    }
}
