/*
 * Validates, compresses and uploads one picked video, reporting progress as a cold flow of
 * FetchDataResult values. The item's uri is first checked for a length under 90 seconds and then
 * for MP4 or MOV format, and either failure emits an AppFlowError with a companion-object code and
 * ends the flow. After a Processing emission the video is compressed, its metadata is read back
 * and the media item is updated in place. The repository then supplies a presigned URL, the file
 * is uploaded to it, and the same item is emitted in a one-element list with its upload status
 * set.
 */
package com.dorvarix.android.up.domain.community

import android.media.MediaMetadataRetriever
import android.net.Uri
import com.dorvarix.android.ul.util.DateUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoCompressorUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class UploadToVideoServiceUseCase @Inject constructor(
    val cmuRepository: CmuRepository,
    val preferencesUtils: PreferencesUtils
) {
    /**
     * Bound to the application context when the use case is constructed, not per call.
     */
    private val videoCompressorUtil = VideoCompressorUtil.getInstance(EpcApp.getContext())

    /**
     * String codes placed in error results so collectors can tell which step failed.
     */
    companion object {
        const val ErrorInCorrectFormat = "ErrorInCorrectFormat"
        const val UploadVideoPopup = "UploadVideoPopup"
        const val ErrorVideoUpload = "ErrorVideoUpload"
        const val ErrorOver90sLimit = "ErrorOver90sLimit"
    }

    operator fun invoke(
        mediaItem: PostCreateMediaDetail
    ): Flow<FetchDataResult<List<PostCreateMediaDetail>>> = flow {

        // A null video model or uri is not rejected here. It reaches the checks below as an empty
        // string.
        val videoUri = mediaItem.videoModel?.videoUri ?: ""
        val convertedUri = Uri.parse(videoUri)
        // Duration is checked before format, so a long file in a wrong format reports
        // ErrorOver90sLimit, not ErrorInCorrectFormat.
        if (!videoCompressorUtil.isVideoDurationLessThan90s(convertedUri)) {
            // Duration is 90 seconds or longer
            emit(FetchDataResult.Error.AppFlowError(ErrorOver90sLimit, ""))
            return@flow
        }

        val context = EpcApp.getContext()
        val isVideoInvalid = !videoCompressorUtil.isVideoMp4orMOV(convertedUri, context)
        if (isVideoInvalid) {
            // video not MOV and MP4, Show error message
            emit(FetchDataResult.Error.AppFlowError(ErrorInCorrectFormat, ""))
            return@flow
        }

        // emit fake loading state to update UI during compressing
        emit(FetchDataResult.Processing.NoObjectBack)

        // A null path means compression produced no file, which is reported as the generic upload
        // error.
        val filePath = videoCompressorUtil.compressVideo(convertedUri)
        if (filePath == null) {
            emit(getDefaultNonUploadVideoError())
            return@flow
        }

        with(mediaItem) {
            val videoFile = File(filePath)
            val fileName = videoFile.nameWithoutExtension
            val filenameWithExtension = videoFile.name
            val formattedDate = videoFile.lastModified().let {
                val date = Date(it)
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                format.format(date)
            }
            val width = videoCompressorUtil.getVideoMetaData(Uri.parse(filePath), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val height = videoCompressorUtil.getVideoMetaData(Uri.parse(filePath), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val duration = videoCompressorUtil.getVideoMetaData(Uri.parse(filePath), MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Member id, a slash, then today's date as eight digits, so member "42" gives "42/"
            // followed by yyyyMMdd.
            val productId = "${preferencesUtils.getMemberId()}/${DateUtils.getCurrentTimeWithFormat("yyyyMMdd")}"


            // Metadata sent with the presign request. Duration goes through toDurationFormat, and
            // "isrecognize" is always "true".
            val hashMap = mutableMapOf(
                "filename" to fileName,
                "date" to formattedDate,
                "width" to width,
                "height" to height,
                "duration" to VideoCompressorUtil.toDurationFormat(duration),
                "isrecognize" to "true",
            )

            // The caller's item is mutated before any network call. Even when a later step fails,
            // it already points at the compressed cache file with its size, thumbnail and
            // duration.
            this.file = videoFile
            this.width = width
            this.height = height
            isCacheFile = true
            videoModel?.thumbnailFile = videoCompressorUtil.getThumbnailFileFromVideoUri(Uri.parse(filePath))
            videoModel?.duration = VideoCompressorUtil.toDurationSecond(duration)

            val preSignedResult = cmuRepository.fetchS3PreSignedUrlForVideo(
                filenameWithExtension,
                hashMap,
                productId
            )

            when (preSignedResult) {
                is FetchDataResult.Success -> {
                    val response = preSignedResult.data
                    // An unchecked cast: a response of another type throws out of the flow instead
                    // of emitting an error. A missing "url" or "cloudfrontUrl" key becomes the
                    // string "null".
                    val convertedMap = response as HashMap<*, *>
                    val urlData = convertedMap["url"].toString()
                    val cloudFrontUrl = convertedMap["cloudfrontUrl"].toString()
                    // If this key is missing, the cast of null throws.
                    val thumbnailUrlList = convertedMap["thumbnailUrl"] as MutableList<*>
                    // in here we need call to api for video dataModel object
                    val requestBody = file!!.asRequestBody("video/*".toMediaTypeOrNull())

                    // file is non-null here because it was assigned from the compressed path
                    // above.
                    val uploadResponse = cmuRepository.uploadVideo(urlData, requestBody)
                    when (uploadResponse) {
                        is FetchDataResult.Success -> {
                            // A non-successful HTTP status still emits Success, so callers must
                            // read uploadStatus.isSuccess to tell the two outcomes apart.
                            if (uploadResponse.data.isSuccessful) {
                                videoModel?.videoSrc = cloudFrontUrl
                                // Only the first thumbnail URL is kept, so the list needs at least
                                // one entry.
                                videoModel?.thumbnailUrl = thumbnailUrlList[0].toString()
                                uploadStatus.isSuccess = true
                                emit(FetchDataResult.Success(mutableListOf(mediaItem)))
                            } else {
                                // The item is still emitted as Success. Only its status flag and
                                // localized message mark the failure.
                                uploadStatus.isSuccess = false
                                uploadStatus.message = EpcApp.getContext().getString(R.string.cmu_post_create_error_upload)
                                emit(FetchDataResult.Success(mutableListOf(mediaItem)))
                            }
                        }
                        is FetchDataResult.Error -> {
                            // default error
                            emit(getDefaultNonUploadVideoError())
                        }
                        else -> {}
                    }
                }
                is FetchDataResult.Error -> {
                    // A Processing result from either repository call falls into the empty else
                    // branches, so nothing follows the earlier Processing emission.
                    emit(getDefaultNonUploadVideoError())
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by the compression, presign and upload failures, so all three look the same to the
     * caller: code ErrorVideoUpload and the localized upload-error text.
     */
    private fun getDefaultNonUploadVideoError(): FetchDataResult.Error.ServerError {
        val errorString: String = EpcApp.getContext().getString(R.string.cmu_post_create_error_upload)
        return FetchDataResult.Error.ServerError(ErrorVideoUpload, errorString)
    }
}
