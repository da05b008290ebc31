/*
 * Streams video thumbnails for one block by starting a native sequence request and suspending
 * until the channel closes. The close handler receives the engine id captured after the call, the
 * callback and the cancel reference. It releases that callback and cancels the pending request.
 */
package ly.img.engine.internal.api.block

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.VideoThumbnailResult
import ly.img.engine.internal.api.BaseApi
// Producer block of the video thumbnail stream; waits until the channel closes
internal class BlockApiImplGenerateVideoThumbnailSequenceStream(
    private val api: BaseApi<*>,
    private val thumbnailRequest: Ref.ObjectRef<Int?>,
    private val blockApi: BlockApiImpl,

    private val block: Int,
    private val thumbnailHeight: Int,

    private val timeBegin: Double,
    private val timeEnd: Double,

    private val numberOfFrames: Int,
    private val cancelRequest: Ref.ObjectRef<Int?>,

    ) {
    suspend operator fun invoke(scope: ProducerScope<VideoThumbnailResult>) {
        api.requireValidEngine()
        val callback =
            BaseApi.NativeCallbackImpl(producerScope = scope) { }
        // The request id from the native call is stored in the shared reference.
        thumbnailRequest.element =
            (api.nativeAPI as BlockNativeApi).generateVideoThumbnailSequence(
                blockApi.ubqId,
                block,
                thumbnailHeight,
                timeBegin,
                timeEnd,
                numberOfFrames,
                callback,
            )
        api.engine.markIdleNot()
        // This id is read after the request starts and lets the close handler skip cleanup once
        // the id no longer matches.
        val ubqId = api.engine.ubqId
        scope.awaitClose(
            BlockApiImplGenerateVideoThumbnailSequenceStreamOnClose(
                api,
                ubqId,
                callback,
                cancelRequest,
                blockApi,
            )
        )
    }
}
