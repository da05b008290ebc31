/*
 * Uploads the images of a post or form through signed upload URLs, then screens the newly uploaded
 * ones with a batch image check, and reports the outcome as a flow. invoke drives the whole run.
 * mergeUploadImageConfig handles one image: it gets a signed URL, uploads the file and writes the
 * URL back. batchRekognition marks each checked image as passed or failed. fullInImageInfo keeps
 * only passed images and fills in missing sizes. One run can emit several values, in this order
 * when they apply: progress after each successful upload, a rekognition error, a Success list and
 * an upload error. Editor re-uploads skip the check.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.network.models.checkPassedRekognition
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class UploadToImageServiceUseCase @Inject constructor(
    private val cmuRepository: CmuRepository
) {

    /**
     * Usage values are passed straight to fetchS3SignedUrl. The two error codes tag the
     * ServerError so a collector can tell an upload failure from a failed image check without
     * comparing message text.
     */
    companion object {
        const val USAGE_POST = "post"
        const val USAGE_CAMPAIGN_FORM = "campaign_form"
        const val ErrorServerReturnUploadFail = "ErrorServerReturnUploadFail"
        const val ErrorServerReturnNotPassRekognition = "ErrorServerReturnNotPassRekognition"
    }

    /**
     * Media type given to every upload request body; toMediaTypeOrNull parses it for each request.
     */
    private val contentImage = "image/*"

    operator fun invoke(
        mediaList: List<PostCreateMediaDetail>,
        usage: String = USAGE_POST,
    ): Flow<FetchDataResult<List<PostCreateMediaDetail>>> = flow<FetchDataResult<List<PostCreateMediaDetail>>> {

        // Upload every image on the IO dispatcher, emitting progress for each successful upload
        val finishUploadResults = coroutineScope {
            // Counts successful uploads only, so a failed item leaves a gap. With three items
            // where the second fails, progress reads 1 of 3 then 2 of 3.
            var counter = AtomicInteger()
            val deferred = mutableListOf<Deferred<FetchDataResult<PostCreateMediaDetail>>>()
            mediaList.forEach { item ->
                async(Dispatchers.IO) {
                    mergeUploadImageConfig(usage, item)
                }
                    .also { upload ->
                        upload.await().also {
                            if (it is FetchDataResult.Success) {
                                emit(
                                    FetchDataResult.Processing.ProcessingObject(
                                        listOf(item),
                                        counter.incrementAndGet(),
                                        mediaList.size
                                    )
                                )
                            }
                        }
                    }
                    .also {
                        deferred.add(it)
                    }
            }
            // Every deferred is already complete here; awaitAll just gathers their results in
            // mediaList order.
            deferred.awaitAll()
        }
        // Only the first upload error is kept. It is reported after any Success, so the images
        // that did upload are still delivered.
        val hasError: FetchDataResult.Error? =
            finishUploadResults.firstOrNull { it is FetchDataResult.Error } as FetchDataResult.Error?
        val finishUploadSuccessList = arrayListOf<PostCreateMediaDetail>()
        finishUploadResults.forEach {
            if (it is FetchDataResult.Success) {
                finishUploadSuccessList.add(it.data)
            }
        }
        // With nothing uploaded there is nothing to check or return, so a single upload error ends
        // the flow.
        if (finishUploadSuccessList.isEmpty()) {
            emit(uploadFail())
            return@flow
        }
        // When every uploaded item is an editor re-upload, none of them needs the image check.
        // Their flags are cleared in place on the items before they are returned.
        if (finishUploadSuccessList.all { it.uploadStatus.isEditorReUpload == true }) {
            finishUploadSuccessList.forEach { it.uploadStatus.isEditorReUpload = false }
            emit(
                FetchDataResult.Success(
                    fullInImageInfo(finishUploadSuccessList)
                )
            )
        } else {
            // The flags are snapshotted by index before the next step clears them, because the
            // merge below still needs to know which slots were re-uploads.
            val isReUpload = finishUploadSuccessList.map { it.uploadStatus.isEditorReUpload == true }
            finishUploadSuccessList.forEach { it.uploadStatus.isEditorReUpload = false }
            val batchRekognitionResult =
                batchRekognition(finishUploadSuccessList.filterIndexed { i, _ -> !isReUpload[i] })
            if (batchRekognitionResult is FetchDataResult.Success) {
                // A failed check is reported but does not stop the flow. Passed images still come
                // through in the Success below, and fullInImageInfo drops the failed ones.
                if (batchRekognitionResult.data.any { it.uploadStatus.isSuccess == false }) {
                    emit(notPassRekognition())
                }
                // batchRekognition returns one entry per input in input order. Walking this
                // iterator while mapping therefore puts each checked copy back in its original
                // slot: with flags [true,false,false] and checked [B',C'], the list becomes
                // [A,B',C'].
                val rekognized = batchRekognitionResult.data.iterator()
                emit(
                    FetchDataResult.Success(
                        fullInImageInfo(finishUploadSuccessList.mapIndexed { i, item ->
                            if (isReUpload[i]) item else rekognized.next()
                        })
                    )
                )
            } else if (batchRekognitionResult is FetchDataResult.Error) {
                // If the batch call fails, no Success is emitted on this path, not even for the
                // re-uploaded items.
                emit(notPassRekognition())
            }
            hasError?.let {
                emit(uploadFail())
            }
            // Returning here stops the trailing check below from emitting the upload error a
            // second time.
            return@flow
        }
        hasError?.let {
            emit(uploadFail())
        }
    }

    /**
     * Keeps only items whose status is success, and fills a missing width or height from what
     * getCapturedImage returns for the item. Items are changed in place; if no image comes back,
     * their sizes stay empty.
     */
    private fun fullInImageInfo(mediaDetailList: List<PostCreateMediaDetail>): List<PostCreateMediaDetail> {
        return mediaDetailList.filter { it.uploadStatus.isSuccess == true }
            .map {
                if (it.width.isNullOrEmpty() || it.height.isNullOrEmpty()) {
                    LyImgPhotoEditorUtil.getInstance(EpcApp.getContext()).getCapturedImage(it)
                        ?.let { capturedImage ->
                            it.width = capturedImage.width.toString()
                            it.height = capturedImage.height.toString()
                        }
                }
                it
            }
    }

    private suspend fun batchRekognition(
        mediaDetailList: List<PostCreateMediaDetail>
    ): FetchDataResult<List<PostCreateMediaDetail>> {
        // Items without a src add no URL, so this list can be shorter than the item list. Results
        // are therefore matched by URL below, not by position.
        val urlList = mediaDetailList.map { it.imageModel?.src ?: "" }.filter { it.isNotEmpty() }
        if (urlList.isEmpty()) {
            // With nothing to check, the items return unchanged, which still gives one entry per
            // input for the caller's iterator.
            return FetchDataResult.Success(mediaDetailList)
        }
        cmuRepository.processBatchImageRekognition(urlList).also { batchRekognitionResult ->
            if (batchRekognitionResult is FetchDataResult.Success) {
                val newUploadImageStateList = arrayListOf<PostCreateMediaDetail>()
                // Builds exactly one copy per input item, in input order, which invoke relies on
                // when it merges results.
                mediaDetailList.forEach {
                    val uploadSuccessImage =
                        batchRekognitionResult.data.find { image -> it.imageModel?.src?.contains(image.image ?: "") == true }
                    if (uploadSuccessImage != null && uploadSuccessImage.checkPassedRekognition()) {
                        newUploadImageStateList.add(
                            it.copy(
                                uploadStatus = it.uploadStatus.copy(
                                    isSuccess = true,
                                    message = ""
                                )
                            )
                        )
                    } else {
                        // Having no matching result counts the same as a failed check: isSuccess
                        // is false and the rekognition error message is set.
                        newUploadImageStateList.add(
                            it.copy(
                                uploadStatus = it.uploadStatus.copy(
                                    isSuccess = false,
                                    message = EpcApp.getContext()
                                        .getString(R.string.cmu_post_create_error_image_rekognition)
                                )
                            )
                        )
                    }
                }
                return FetchDataResult.Success(newUploadImageStateList)
            }
        }
        // Any non-Success from the repository becomes Unknown, and invoke answers it with the
        // rekognition error.
        return FetchDataResult.Error.Unknown
    }

    /**
     * Builds a new error on each call, using the localized upload message and the upload-fail
     * code.
     */
    private fun uploadFail(): FetchDataResult.Error.ServerError {
        val errorMsg =
            EpcApp.getContext().getString(R.string.cmu_post_create_error_upload)
        return FetchDataResult.Error.ServerError(
            ErrorServerReturnUploadFail,
            errorMsg
        )
    }

    private fun notPassRekognition(): FetchDataResult.Error.ServerError {
        val errorMsg =
            EpcApp.getContext().getString(R.string.cmu_post_create_error_image_rekognition)
        return FetchDataResult.Error.ServerError(
            ErrorServerReturnNotPassRekognition,
            errorMsg
        )
    }

    /**
     * Uploads one image. A new signed URL is requested for each image, the file is sent to
     * uploadURL, and imageURL is recorded on the item. Any failed step returns the upload error,
     * so invoke gets exactly one result per item.
     */
    private suspend fun mergeUploadImageConfig(
        usage: String,
        postCreateMediaDetail: PostCreateMediaDetail
    ): FetchDataResult<PostCreateMediaDetail> {
        cmuRepository.fetchS3SignedUrl(usage).also { s3URLResult ->
            if (s3URLResult !is FetchDataResult.Success) {
                return uploadFail()
            }
            s3URLResult.data.also { s3URL ->
                val uploadURL = s3URL["uploadURL"] as String
                val imageURL = s3URL["imageURL"] as String
                // An item without a file cannot be sent, so it fails the same way as a server
                // error.
                val requestFile = postCreateMediaDetail.file?.asRequestBody(contentImage.toMediaTypeOrNull())
                    ?: return uploadFail()
                cmuRepository.uploadImage(
                    uploadURL,
                    requestFile
                ).also { uploadImageResult ->
                    if (uploadImageResult !is FetchDataResult.Success) {
                        return uploadFail()
                    }
                    // A re-upload from the editor sets editedSrc. Any other upload sets src.
                    val image = if (postCreateMediaDetail.uploadStatus.isEditorReUpload == true) {
                        postCreateMediaDetail.imageModel?.copy(
                            editedSrc = imageURL
                        )
                    } else {
                        postCreateMediaDetail.imageModel?.copy(
                            src = imageURL
                        )
                    }
                    // The returned item is a copy with isSuccess true. If imageModel is null, the
                    // copy has no URL either, and batchRekognition finds nothing to check for it.
                    return FetchDataResult.Success(
                        postCreateMediaDetail.copy(
                            imageModel = image,
                            uploadStatus = postCreateMediaDetail.uploadStatus.copy(isSuccess = true)
                        )
                    )
                }
            }
        }
    }

    /**
     * Wraps the single-image upload in a flow that emits exactly one result.
     */
    private fun mergeUploadImageConfigFlow(
        usage: String,
        postCreateMediaDetail: PostCreateMediaDetail
    ) = flow<FetchDataResult<PostCreateMediaDetail>> {
        emit(mergeUploadImageConfig(usage, postCreateMediaDetail))
    }

    /**
     * Uploads one image and, unless usage is campaign_form, checks it alone with
     * processImageRekognition before emitting. It emits at most one value, and none when the item
     * has no file or when a result is neither Success nor Error.
     */
    private fun merge3StepConfig(
        usage: String,
        postCreateMediaDetail: PostCreateMediaDetail
    ) = flow<FetchDataResult<PostCreateMediaDetail>> {
        cmuRepository.fetchS3SignedUrl(usage)
            .also { s3URLResult ->
                if (s3URLResult is FetchDataResult.Success) {
                    s3URLResult.data.also { s3URL ->
                        val uploadURL = s3URL["uploadURL"] as String
                        val imageURL = s3URL["imageURL"] as String
                        val requestFile =
                            postCreateMediaDetail.file?.asRequestBody(contentImage.toMediaTypeOrNull())
                                ?: return@flow
                        cmuRepository.uploadImage(uploadURL, requestFile)
                            .also { uploadImageResult ->
                                if (uploadImageResult is FetchDataResult.Success) {
                                    if (needRekognition(usage)) {
                                        cmuRepository.processImageRekognition(imageURL)
                                            .also { rekognitionResponseResult ->
                                                when (rekognitionResponseResult) {
                                                    is FetchDataResult.Success -> {
                                                        // Only an ok status passes; any other status, or a
                                                        // missing one, yields the rekognition error.
                                                        if (checkHasPassImageRekognitionFromResponse(
                                                                rekognitionResponseResult.data
                                                            )
                                                        ) {
                                                            val image =
                                                                postCreateMediaDetail.imageModel?.copy(
                                                                    src = imageURL
                                                                )
                                                            emit(
                                                                FetchDataResult.Success(
                                                                    postCreateMediaDetail.copy(
                                                                        imageModel = image,
                                                                        uploadStatus = postCreateMediaDetail.uploadStatus.copy(
                                                                            isSuccess = true
                                                                        )
                                                                    )
                                                                )
                                                            )
                                                        } else {
                                                            emit(notPassRekognition())
                                                        }
                                                    }
                                                    is FetchDataResult.Error -> {
                                                        emit(notPassRekognition())
                                                    }
                                                    else -> {}
                                                }
                                            }
                                    } else {
                                        val image = postCreateMediaDetail.imageModel?.copy(
                                            src = imageURL
                                        )
                                        emit(
                                            FetchDataResult.Success(
                                                postCreateMediaDetail.copy(
                                                    imageModel = image,
                                                    uploadStatus = postCreateMediaDetail.uploadStatus.copy(
                                                        isSuccess = true
                                                    )
                                                )
                                            )
                                        )
                                        return@flow
                                    }
                                } else if (uploadImageResult is FetchDataResult.Error) {
                                    emit(uploadFail())
                                    return@flow
                                }
                            }
                    }
                } else if (s3URLResult is FetchDataResult.Error) {
                    emit(uploadFail())
                    return@flow
                }
            }
    }

    private fun checkHasPassImageRekognitionFromResponse(rekognitionResponse: HashMap<String, String>): Boolean {
        // The comparison ignores case, so OK also passes. A missing key gives null, which never
        // equals ok.
        return rekognitionResponse["status"].equals("ok", true)
    }

    private fun needRekognition(usage: String): Boolean {
        // True for every usage except campaign_form: post gives true, any other string gives true,
        // and campaign_form gives false.
        return usage == USAGE_POST || usage != USAGE_CAMPAIGN_FORM
    }

}
