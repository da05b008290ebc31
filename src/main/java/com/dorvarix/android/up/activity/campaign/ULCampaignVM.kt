/*
 * Lets a campaign screen pick images and upload them to the image service. chooseImage opens a
 * picker capped by how many images may still be added, and hands the chosen URIs to a callback.
 * upload collects the flow from uploadImage in the ViewModel scope. uploadImage wraps each URI as
 * an image media detail and passes the list to the upload use case with the "campaign_form" tag.
 * Each result reaches the caller as a pair of error text and uploaded details.
 */
package com.dorvarix.android.up.activity.campaign

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase
import com.dorvarix.android.up.ui.community.postCreate.`object`.ImageModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ULCampaignVM @Inject constructor(
    private val uploadToImageServiceUseCase: UploadToImageServiceUseCase
) : ViewModel() {

    fun chooseImage(
        context: Context, existCount: Int, maxCount: Int,
        callback: (List<Uri>) -> Unit
    ) {
        viewModelScope.launch {
            LyImgPhotoEditorUtil.getInstance(context).openTedImagePicker(
                context,
                existCount,
                maxCount,
                "image",
                context.getString(R.string.ul_campaign_image_count_limit_error).format(
                    (maxCount - existCount).toString()
                )
            ) {
                callback.invoke(it)
            }
        }
    }

    fun upload(
        context: Context,
        uris: List<Uri>,
        result: (result: Pair<String, List<PostCreateMediaDetail>>) -> Unit
    ) {
        viewModelScope.launch {
            // collectLatest passes each emitted pair to result on the ViewModel's scope.
            uploadImage(context, uris).collectLatest {
                result(it)
            }
        }
    }

    fun uploadImage(context: Context, uris: List<Uri>): Flow<Pair<String, List<PostCreateMediaDetail>>> = flow {
        // Holds its initial value until an Error result sets it, and keeps that value for later
        // emissions.
        var errorMsg = ""
        val uploadMediaDetail = uris.map { uri ->
            PostCreateMediaDetail(
                0, null, null,
                "image", null, false,
                LyImgPhotoEditorUtil.getInstance(context).getFileAbsolutePath(context, uri), false, null,
                ImageModel(uri.toString())
            )
        }
        uploadToImageServiceUseCase.invoke(uploadMediaDetail, "campaign_form").collect {
            // Results that are neither Success nor Error emit nothing.
            when (it) {
                is FetchDataResult.Success -> {
                    emit(Pair(errorMsg, it.data))
                }
                is FetchDataResult.Error -> {
                    // On failure the caller gets the error text with an empty list, so no details
                    // are returned.
                    errorMsg = context.getString(R.string.ul_campaign_upload_image_error)
                    emit(Pair(errorMsg, listOf()))
                }
                else -> {}
            }
        }
    }
}
