/*
 * Cleans up a video thumbnail stream once its channel closes. The thumbnailRequest field here is
 * whatever reference the caller passed as its cancel reference.
 */
package ly.img.engine.internal.api.block

import kotlin.jvm.internal.Ref
import ly.img.engine.internal.api.BaseApi

// Runs when the video thumbnail stream closes: releases the native callback and cancels the pending request
internal class BlockApiImplGenerateVideoThumbnailSequenceStreamOnClose(
    private val api: BaseApi<*>,
    private val ubqId: Int,
    private val callback: BaseApi.NativeCallbackImpl<*, *>,
    private val thumbnailRequest: Ref.ObjectRef<Int?>,
    private val blockApi: BlockApiImpl,
) : () -> Unit {
    override fun invoke() {
        // Cleanup is skipped when the engine has stopped or its id differs from the one captured
        // at start.
        if (!api.engine.isEngineRunning) return
        if (ubqId != api.ubqId) return
        api.engine.coreNativeApi.releaseCallback(ubqId, callback.handle)
        // A null id means nothing is cancelled, and only the callback is released.
        thumbnailRequest.element?.let { request ->
            (api.nativeAPI as BlockNativeApi).cancelVideoThumbnailSequenceGeneration(
                blockApi.ubqId,
                request,
            )
        }
    }
}
