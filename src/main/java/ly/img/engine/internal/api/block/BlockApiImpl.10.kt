package ly.img.engine.internal.api.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.AnimationType
import ly.img.engine.AudioThumbnailResult
import ly.img.engine.BlockApi
import ly.img.engine.Color
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.TextCase
import ly.img.engine.Typeface
import ly.img.engine.VideoThumbnailResult
import ly.img.engine.internal.api.BaseApi
import kotlin.ranges.IntRange

/**
 * Implementation of [BlockApi] that delegates to the native block API.
 */
class BlockApiImpl : BaseApi<BlockNativeApi>(), BlockApi {

    /* Audio/Video Resource */
    override suspend fun forceLoadAVResource(block: Int) {
        // Suspends until the native side reports completion; cancelling the coroutine asks the
        // native side to drop the pending callback.
        suspendCancellableCoroutine { continuation ->
            requireValidEngine()
            // The callback resumes this continuation when the native load completes or fails.
            val callback = NativeCallbackImpl(continuation)
            nativeAPI.forceLoadAVResource(ubqId, block, callback = callback)

            // Flags the engine busy while the native load is outstanding; the cancellation path
            // below issues its own markIdleNot before enqueuing its cleanup.
            engine.markIdleNot()
            // The handle and the engine id are captured now because the cancellation handler may
            // run later on another thread, after either has changed.
            val callbackId = callback.handle
            val ubqId = engine.ubqId
            continuation.invokeOnCancellation {
                engine.markIdleNot()
                engine.enqueue {
                    try {
                        // A cancellation that lands after the engine was recreated must not touch
                        // the new native instance, so the id captured at suspension is compared
                        // first.
                        if (ubqId != engine.ubqId) {
                            return@enqueue
                        }
                        requireValidEngine()
                        // A non-empty last error means the native call already finished with a
                        // failure; the callback is then no longer pending and is left alone.
                        val error = nativeAPI.popLastError()
                        if (error.isNotEmpty()) {
                            // is already done with an error
                            // so nothing to do here
                            return@enqueue
                        }
                        nativeAPI.cancelCallback(callbackId)
                    } finally {
                        // Runs even on the early returns above, so every markIdleNot issued on
                        // cancellation is paired with exactly one markIdle.
                        engine.markIdle()
                    }
                }
            }
        }
    }

    override fun getAVResourceTotalDuration(
        block: Int,
    ): Double {
        // Blocks the calling thread until the engine queue has run the native call; the result or
        // any thrown error is handed back through the continuation.
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getAVResourceTotalDuration(block))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        // Paired with the markIdleNot issued once the blocking call returns; it
                        // runs whether the native call succeeds or throws.
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as Number).toDouble() }
    }

    override fun isAVResourceLoaded(
        block: Int,
    ): Boolean {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.isAVResourceLoaded(block))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() } as Boolean
    }

    override fun getVideoWidth(
        videoFill: Int,
    ): Int {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getVideoWidth(videoFill))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun getVideoHeight(
        videoFill: Int,
    ): Int {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getVideoHeight(videoFill))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun generateVideoThumbnailSequence(
        block: Int,
        thumbnailHeight: Int,
        timeBegin: Double,
        timeEnd: Double,
        numberOfFrames: Int,
    ): Flow<VideoThumbnailResult> = callbackFlow {
        // Runs inside the callbackFlow producer scope, so results are sent into this flow's
        // channel.
        generateVideoThumbnailSequenceStream(block, thumbnailHeight, timeBegin, timeEnd, numberOfFrames)
    }.take(numberOfFrames)

    override fun generateAudioThumbnailSequence(
        block: Int,
        samplesPerChunk: Int,
        timeBegin: Double,
        timeEnd: Double,
        numberOfSamples: Int,
        numberOfChannels: Int,
    ): Flow<AudioThumbnailResult> = callbackFlow {
        // Produces audio results in chunks of samplesPerChunk samples across the given channels
        // and time span.
        generateAudioThumbnailSequenceStream(
            block,
            samplesPerChunk,
            timeBegin,
            timeEnd,
            numberOfSamples,
            numberOfChannels,
        )
    }.take(Math.ceil(numberOfSamples / samplesPerChunk.toDouble()).toInt())

    override fun supportsAnimation(
        block: Int,
    ): Boolean {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.supportsAnimation(block))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() } as Boolean
    }

    override fun createAnimation(
        type: AnimationType,
    ): Int {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        // Returns the id of the newly created animation block.
                        continuation.resume(nativeAPI.createAnimation(type))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun setInAnimation(
        block: Int,
        animation: Int,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        // The native call returns Unit; resuming with it just unblocks the waiting
                        // caller.
                        continuation.resume(nativeAPI.setInAnimation(block, animation))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        // Issued only after a successful return; if the native call threw, runBlocking rethrows
        // and this line is skipped.
        engine.markIdleNot()
    }

    override fun setLoopAnimation(
        block: Int,
        animation: Int,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.setLoopAnimation(block, animation))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }

    override fun setOutAnimation(
        block: Int,
        animation: Int,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.setOutAnimation(block, animation))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }

    override fun getInAnimation(
        block: Int,
    ): Int {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getInAnimation(block))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun getLoopAnimation(
        block: Int,
    ): Int {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getLoopAnimation(block))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun getOutAnimation(
        block: Int,
    ): Int {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getOutAnimation(block))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun setNativePixelBuffer(
        pixelStreamFill: Int,
        width: Int,
        height: Int,
    ): Int {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        // Returns the native result for the given pixel stream fill and size as an
                        // Int.
                        continuation.resume(nativeAPI.setNativePixelBuffer(pixelStreamFill, width, height))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as Number).toInt() }
    }

    override fun replaceText(
        block: Int,
        text: String,
        from: Int,
        to: Int,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        // The native signature takes the range before the text, the reverse of
                        // this method's parameter order.
                        continuation.resume(nativeAPI.replaceText(block, from, to, text))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }

    override fun removeText(
        block: Int,
        from: Int,
        to: Int,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.removeText(block, from, to))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }

    override fun setTextColor(
        block: Int,
        color: Color,
        from: Int,
        to: Int,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        // Range comes before the color in the native call, unlike this method's
                        // parameter order.
                        continuation.resume(nativeAPI.setTextColor(block, from, to, color))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }

    override fun setTextCase(
        block: Int,
        textCase: TextCase,
        from: Int,
        to: Int,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        // Range precedes the text case in the native call.
                        continuation.resume(nativeAPI.setTextCase(block, from, to, textCase))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }

    /**
     * The cast to List<Color> is unchecked; element types are trusted to match.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getTextColors(
        block: Int,
        from: Int,
        to: Int,
    ): List<Color> {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getTextColors(block, from, to))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() } as List<Color>
    }

    override fun getTextFontWeights(
        block: Int,
        from: Int,
        to: Int,
    ): List<FontWeight> {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getTextFontWeights(block, from, to))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let {
            (it as List<*>).map { element -> FontWeight.values().first { weight -> (element as Number).toInt() == weight.value } }
        }
    }

    override fun getTextFontStyles(
        block: Int,
        from: Int,
        to: Int,
    ): List<FontStyle> {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getTextFontStyles(block, from, to))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as List<*>).map { element -> FontStyle.values()[(element as Number).toInt()] } }
    }

    override fun getTextCases(
        block: Int,
        from: Int,
        to: Int,
    ): List<TextCase> {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getTextCases(block, from, to))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as List<*>).map { element -> TextCase.values()[(element as Number).toInt()] } }
    }

    override fun getTextCursorRange(): IntRange? {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getTextCursorRange())
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() }.let { (it as IntRange).takeIf { range -> range.first != -1 && range.last != -1 } }
    }

    override fun canToggleBoldFont(
        block: Int,
        from: Int,
        to: Int,
    ): Boolean {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.canToggleBoldFont(block, from, to))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() } as Boolean
    }

    override fun canToggleItalicFont(
        block: Int,
        from: Int,
        to: Int,
    ): Boolean {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.canToggleItalicFont(block, from, to))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() } as Boolean
    }

    override fun toggleBoldFont(
        block: Int,
        from: Int,
        to: Int,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.toggleBoldFont(block, from, to))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }

    override fun toggleItalicFont(
        block: Int,
        from: Int,
        to: Int,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.toggleItalicFont(block, from, to))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }

    override fun setFont(
        block: Int,
        fontFileUri: Uri,
        typeface: Typeface,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        // The font file and typeface are passed through unchanged to the native
                        // side.
                        continuation.resume(nativeAPI.setFont(block, fontFileUri, typeface))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }

    override fun getTypeface(
        block: Int,
    ): Typeface {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.getTypeface(block))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() } as Typeface
    }

    override fun isIncludedInExport(
        block: Int,
    ): Boolean {
        return runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        continuation.resume(nativeAPI.isIncludedInExport(block))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }.also { engine.markIdleNot() } as Boolean
    }

    override fun setIncludedInExport(
        block: Int,
        enabled: Boolean,
    ) {
        runBlocking {
            suspendCoroutine { continuation ->
                engine.enqueue {
                    try {
                        requireValidEngine()
                        // Controls whether the block is part of exports; the new state is read
                        // back by isIncludedInExport.
                        continuation.resume(nativeAPI.setIncludedInExport(block, enabled))
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    } finally {
                        engine.markIdle()
                    }
                }
            }
        }
        engine.markIdleNot()
    }
}
