/*
 * Compresses a picked video into app-specific storage and reads facts about it through
 * MediaMetadataRetriever: pixel size, duration, a frame near the start and the MIME type.
 * compressVideo turns the compressor's listener callbacks into one suspending result, and uses
 * isBiggerThenFHD, which reads through getVideoMetaData, to decide whether resolution may be
 * reduced. Each metadata helper opens and releases its own retriever, so the helpers can be called
 * in any order. A companion singleton keeps the Context from the first getInstance call, and
 * companion helpers format millisecond duration strings.
 */
package com.dorvarix.android.up.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoCompressorUtil(val context: Context) {

    /**
     * Suspends until a callback resumes it: the output path on success, or null on failure or
     * cancellation.
     */
    suspend fun compressVideo(uri: Uri): String? = suspendCoroutine {
        // Keep the original resolution unless the video is larger than FHD on Android 14+
        var pass = false
        try {
            // Example: 1920x1080 is exactly 2073600 pixels, which is not greater, so resolution is
            // kept; 2560x1440 (3686400) on Android 14+ leaves pass false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !isBiggerThenFHD(uri)) {
                pass = true
            }
        } catch (ex: Exception) {
            LoggerUtil.errLogger(TAG, "e: $ex")
        }
        // The output name carries the current time in milliseconds, so compressions started in
        // different milliseconds get different names.
        VideoCompressor.start(
            context = context,
            inputUris = listOf(uri),
            isStreamable = false,
            appSpecificStorageConfiguration = AppSpecificStorageConfiguration(
                "video_compress_output"
            ),
            configureWith = Configuration(
                quality = VideoQuality.MEDIUM,
                isMinBitrateCheckEnabled = false,
                videoNames = listOf("post_detail_" + System.currentTimeMillis() + ".mp4"),
                keepOriginalResolution = pass
            ),
            listener = object : CompressionListener {
                // Progress and start events are only logged; the coroutine resumes only from
                // onSuccess, onFailure or onCancelled.
                override fun onProgress(index: Int, percent: Float) {
                    LoggerUtil.uatDebugLogger(TAG, "onProgress($percent)")
                }

                override fun onStart(index: Int) {
                    LoggerUtil.uatDebugLogger(TAG, "onStart($index)")
                }

                override fun onSuccess(index: Int, size: Long, path: String?) {
                    LoggerUtil.uatDebugLogger(TAG, "onSuccess($path)")
                    it.resume(path)
                }

                override fun onFailure(index: Int, failureMessage: String) {
                    LoggerUtil.uatDebugLogger(TAG, "onFailure($index)")
                    it.resume(null)
                }

                override fun onCancelled(index: Int) {
                    LoggerUtil.uatDebugLogger(TAG, "onCancelled($index)")
                    it.resume(null)
                }
            })
    }

    /**
     * Returns an empty string when the key is absent; errors from setDataSource reach the caller,
     * and the retriever is released either way.
     */
    fun getVideoMetaData(uri: Uri, metaDataType: Int): String {
        val metaRetriever = MediaMetadataRetriever()
        try {
            metaRetriever.setDataSource(context, uri)
            return metaRetriever.extractMetadata(metaDataType)?:""
        } finally {
            metaRetriever.release()
        }
    }

    private fun isBiggerThenFHD(uri: Uri): Boolean {
        val width = getVideoMetaData(uri, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toDouble()
        val height = getVideoMetaData(uri, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toDouble()
        // FHD = 1920 * 1080
        return (height * width) > 2073600.0f
    }

    fun isVideoDurationLessThan90s(uri: Uri): Boolean {
        try {
            val duration = getVideoMetaData(uri, MediaMetadataRetriever.METADATA_KEY_DURATION).toLong()
            // Integer division truncates: 90999 ms gives 90 and returns true, while 91000 ms gives
            // 91 and returns false; missing or non-numeric duration falls into the catch and
            // returns false.
            if (duration / 1000 <= 90) {
                return true
            } else {
                return false
            }
        } catch (ex: Exception) {
            return false
        }

    }

    fun getVideoThumbnail(videoUri: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, videoUri)

            // Frame near the start of the video
            val timeInMicroseconds = 1001L
            // OPTION_CLOSEST_SYNC takes the sync frame nearest 1001 microseconds; the result can
            // be null.
            val frame = retriever.getFrameAtTime(
                timeInMicroseconds,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
            return frame
        } finally {
            retriever.release()
        }
    }

    fun getThumbnailFileFromVideoUri(videoUri: Uri): File?{
        val bitmap = getVideoThumbnail(videoUri)
        return bitmap?.let {
            ImageUtils.convertBitmapToFile(context,it)
        }
    }

    /**
     * Only the MIME string is checked, by substring, so any type containing mp4, mov or quicktime
     * passes; an unknown type returns false.
     */
    fun isVideoMp4orMOV(videoUri: Uri, context: Context): Boolean {
        // Content URIs ask this method's context parameter for the type; other URIs infer it from
        // the extension in the URI string, lowercased first.
        var mimeType: String?
        if (videoUri.scheme == ContentResolver.SCHEME_CONTENT) {
            mimeType = context.contentResolver.getType(videoUri);
        } else {
            val file = videoUri.toString()
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(file)
            mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
        }

        return mimeType != null && (mimeType.contains("mp4") || mimeType.contains("mov") || mimeType.contains("quicktime"));
    }

    companion object {
        const val TAG = "VideoCompressorUtil"

        @Volatile
        private var instance: VideoCompressorUtil? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * inside synchronized stops two threads from both creating an instance; later contexts are
         * ignored.
         */
        fun getInstance(context: Context): VideoCompressorUtil {
            return instance ?: synchronized(this) {
                val instance = instance ?: VideoCompressorUtil(context).also { it ->
                    instance = it
                }
                instance
            }
        }

        fun toDurationFormat(duration: String): String {
            try {
                val milliseconds = duration.toLong()
                val hours: Long = TimeUnit.MILLISECONDS.toHours(milliseconds)
                val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                // Seconds are taken modulo total minutes times 60. Example: 3725000 ms gives 1
                // hour, 62 minutes and 3725 % 3720 = 5 seconds, shown as 1:02:05; 45000 ms gives
                // 00:45.
                val seconds: Long = if (minutes <= 0) {
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds)
                } else {
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds) % (60 * minutes)
                }
                return if (hours > 0) {
                    String.format("%d:%02d:%02d", hours, minutes % 60, seconds)
                } else {
                    String.format("%02d:%02d", minutes, seconds)
                }
            } catch (ex: Exception) {
                return ""
            }
        }

        fun toDurationSecond(duration: String): String {
            try {
                val milliseconds = duration.toLong()
                // Truncates, so 1999 ms yields 1; non-numeric input returns an empty string.
                return TimeUnit.MILLISECONDS.toSeconds(milliseconds).toString()
            } catch (ex: Exception) {
                return ""
            }
        }

    }
}
