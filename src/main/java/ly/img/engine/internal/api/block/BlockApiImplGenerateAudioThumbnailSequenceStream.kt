/*
 * Starts a native audio thumbnail sequence for one block and keeps the producer open until its
 * channel closes. Invoking it checks the engine, registers a callback built on the producer scope,
 * stores the returned request id and marks the engine as not idle. Cleanup on close runs only
 * while the engine is running and its id still matches the one captured at start.
 */
package ly.img.engine.internal.api.block

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.AudioThumbnailResult
import ly.img.engine.internal.api.BaseApi
// Producer block of the audio thumbnail stream; on close it releases the native callback and cancels the request
internal class BlockApiImplGenerateAudioThumbnailSequenceStream(
    private val api: BaseApi<*>,
    private val thumbnailRequest: Ref.ObjectRef<Int?>,
    private val blockApi: BlockApiImpl,

    private val block: Int,
    private val samplesPerChunk: Int,

    private val timeBegin: Double,
    private val timeEnd: Double,

    private val numberOfSamples: Int,
    private val numberOfChannels: Int,
    private val cancelRequest: Ref.ObjectRef<Int?>,

    ) {
    suspend operator fun invoke(scope: ProducerScope<AudioThumbnailResult>) {
        api.requireValidEngine()
        val callback =
            BaseApi.NativeCallbackImpl(producerScope = scope) { }
        // The request id goes into the shared reference, so other holders of that reference can
        // read it.
        thumbnailRequest.element =
            (api.nativeAPI as BlockNativeApi).generateAudioThumbnailSequence(
                blockApi.ubqId,
                block,
                samplesPerChunk,
                timeBegin,
                timeEnd,
                numberOfSamples,
                numberOfChannels,
                callback,
            )
        api.engine.markIdleNot()
        val ubqId = api.engine.ubqId
        scope.awaitClose {
            if (!api.engine.isEngineRunning) return@awaitClose
            if (ubqId != api.ubqId) return@awaitClose
            api.engine.coreNativeApi.releaseCallback(ubqId, callback.handle)
            // Cancels the id held in cancelRequest; when that reference is null, only the callback
            // is released.
            cancelRequest.element?.let { request ->
                (api.nativeAPI as BlockNativeApi).cancelAudioThumbnailSequenceGeneration(
                    blockApi.ubqId,
                    request,
                )
            }
        }
    }
}
