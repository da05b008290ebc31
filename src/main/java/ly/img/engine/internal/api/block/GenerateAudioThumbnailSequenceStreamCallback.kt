/*
 * Cancellation action for audio thumbnail streaming: it frees the native callback and then asks
 * the engine to stop the pending thumbnail request.
 */
package ly.img.engine.internal.api.block

import kotlin.jvm.internal.Ref
import ly.img.engine.internal.api.BaseApi

internal class GenerateAudioThumbnailSequenceStreamCallback(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val callback: BaseApi.NativeCallbackImpl<*, *>,
    private val thumbnailRequest: Ref.ObjectRef<Int?>,
    private val blockApi: BlockApiImpl,
) : () -> Unit {
    override fun invoke() {
        if (api.engine.isEngineRunning && ubqId == api.ubqId) {
            // The callback is released first, and the request id is read from the Ref only now; if
            // it is still null, the return skips the native cancel.
            api.engine.coreNativeApi.releaseCallback(ubqId, callback.handle)
            (api.nativeAPI as BlockNativeApi).cancelAudioThumbnailSequenceGeneration(
                blockApi.ubqId,
                thumbnailRequest.element ?: return,
            )
        }
    }
}
