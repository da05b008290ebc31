/*
 * Uploads one post image through up to three network steps: fetch signed URLs, send the file to
 * the upload URL, and, if the status asks for it, run an image check on the resulting URL. Each
 * step runs with scope.async on Dispatchers.IO and is awaited at once, so the steps run strictly
 * one after another. Every outcome is written into imageDetail.uploadStatus. On success the image
 * URL goes into imageModel src, or into editedSrc when isEditedImage is true.
 */
package com.dorvarix.android.up.util.PhotoEditor

import android.content.Context
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class AsyncUploadImage(
    private val imageDetail: PostCreateMediaDetail,
    private val isEditedImage: Boolean,
    private val context: Context,
    private val util: LyImgPhotoEditorUtil,
    private val usage: String
) {

    /**
     * Reports its result only by changing imageDetail and never throws for a failed step. Any
     * failed step sets isSuccess to false with an error message and returns early.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        val getS3SignedUrlDeferred = scope.async(Dispatchers.IO) {
            S3SignedUrlResult(util, usage).invoke()
        }
        val s3SignedUrls = getS3SignedUrlDeferred.await()
        if (s3SignedUrls == null) {
            imageDetail.uploadStatus.isSuccess = false
            imageDetail.uploadStatus.message =
                context.getString(R.string.cmu_post_create_error_upload)
            return
        }

        // Both URLs come from the first step's map. A missing key gives the text "null" here
        // rather than an exception.
        val uploadURL = s3SignedUrls["uploadURL"].toString()
        val imageURL = s3SignedUrls["imageURL"].toString()
        val uploadImageDeferred = scope.async(Dispatchers.IO) {
            UploadImageResponse(util, uploadURL, imageDetail).invoke()
        }
        val response = uploadImageDeferred.await()
        // Both a null response and a response that is not successful count as an upload failure.
        if (response == null || !response.isSuccessful) {
            imageDetail.uploadStatus.isSuccess = false
            imageDetail.uploadStatus.message =
                context.getString(R.string.cmu_post_create_error_upload)
            return
        }

        // When no check is needed, the URL is stored and the upload counts as done right away.
        if (!imageDetail.uploadStatus.needRekognition) {
            if (!isEditedImage) {
                // If imageModel is null, no URL is stored, but isSuccess is still set to true.
                imageDetail.imageModel?.src = imageURL
            } else {
                imageDetail.imageModel?.editedSrc = imageURL
            }
            imageDetail.uploadStatus.isSuccess = true
            return
        }

        val imageRekognitionDeferred = scope.async(Dispatchers.IO) {
            ImageRekognitionResponse(util, imageURL).invoke()
        }
        val rekognitionStatus = imageRekognitionDeferred.await()
        if (rekognitionStatus == null) {
            imageDetail.uploadStatus.isSuccess = false
            imageDetail.uploadStatus.message =
                context.getString(R.string.cmu_post_create_error_image_rekognition)
            return
        }
        // Only "ok" in any letter case passes. Any other value fails, including "null" from a
        // missing key.
        if (rekognitionStatus["status"].toString()
                .equals("ok", ignoreCase = true)
        ) {
            if (!isEditedImage) {
                imageDetail.imageModel?.src = imageURL
            } else {
                imageDetail.imageModel?.editedSrc = imageURL
            }
            imageDetail.uploadStatus.isSuccess = true
        } else {
            imageDetail.uploadStatus.isSuccess = false
            imageDetail.uploadStatus.message =
                context.getString(R.string.cmu_post_create_error_image_rekognition)
        }
    }
}
