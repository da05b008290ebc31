/*
 * Uploads a video in two steps on the IO dispatcher: PreSignedUrlResult first fetches a map of
 * URLs, then UploadVideoResult sends the file to its "url". Each deferred is awaited at once, so
 * the steps run in order. The outcome goes into imageDetail.uploadStatus and videoModel instead of
 * a listener, so callers read imageDetail after invoke returns.
 */
package com.dorvarix.android.up.util.PhotoEditor

import com.google.gson.GsonBuilder
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

internal class UploadVideoCoroutine(
    private val imageDetail: PostCreateMediaDetail,
    private val util: LyImgPhotoEditorUtil,
    private val videoName: String,
    private val metadata: Map<String, String>,
    private val uploadPath: String
) {
  /**
   * Both async blocks are children of the caller's scope, so cancelling that scope cancels the
   * pending requests.
   */
  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    val getPreSignedUrlDeferred =
        coroutineScope.async(Dispatchers.IO) {
          PreSignedUrlResult(util, videoName, metadata, uploadPath)()
        }

    val getPreSignedUrlResult = getPreSignedUrlDeferred.await()

    // A null map means the URL step failed, so the upload is never attempted.
    if (getPreSignedUrlResult == null) {
      imageDetail.uploadStatus.isSuccess = false
      imageDetail.uploadStatus.message =
          util.context.getString(R.string.cmu_post_create_error_upload)
      return
    }

    LoggerUtil.uatDebugLogger(
        LyImgPhotoEditorUtil.TAG,
        "getPreSignedUrlResult: " +
            GsonBuilder()
                .setPrettyPrinting()
                .create()
                .toJson(getPreSignedUrlResult),
    )

    val preSignedUrlMap = getPreSignedUrlResult
    // toString on a missing key gives the text "null", not a Kotlin null.
    val url = preSignedUrlMap["url"].toString()

    val cloudfrontUrl = preSignedUrlMap["cloudfrontUrl"].toString()
    // The cast throws if "thumbnailUrl" is missing or is not a list.
    val thumbnailUrl = preSignedUrlMap["thumbnailUrl"] as MutableList<*>
    val requestBody = imageDetail.file!!.asRequestBody("video/*".toMediaTypeOrNull())

    val uploadVideoDeferred =
        coroutineScope.async(Dispatchers.IO) { UploadVideoResult(util, url, requestBody)() }

    val uploadVideoResult = uploadVideoDeferred.await()

    LoggerUtil.uatDebugLogger(LyImgPhotoEditorUtil.TAG, "uploadVideo Done")

    // A null result and a non-2xx response both count as failure.
    if (uploadVideoResult?.isSuccessful == true) {
      imageDetail.videoModel?.videoSrc = cloudfrontUrl
      // Only the first thumbnail URL is kept, and an empty list would throw here.
      imageDetail.videoModel?.thumbnailUrl = thumbnailUrl[0].toString()
      imageDetail.uploadStatus.isSuccess = true
    } else {
      imageDetail.uploadStatus.isSuccess = false
      imageDetail.uploadStatus.message =
          util.context.getString(R.string.cmu_post_create_error_upload)
    }
  }
}
