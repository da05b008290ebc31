/*
 * Starts a video upload when checkCanUploadVideo allows it and otherwise shows an app-flow error
 * popup with the video hint text. The upload flow's results are collected by
 * UploadVideoResultCollector.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.net.Uri

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.toPostCreateMediaDetailListForVideo

import kotlinx.coroutines.flow.Flow

internal suspend fun PostCreateViewModelV2.uploadVideoAndCollect(
    outputUriList: List<Uri>?,

    ) {

    val postMediaList = outputUriList?.toPostCreateMediaDetailListForVideo()
        ?: arrayListOf()
    if (!checkCanUploadVideo()) {
        onPopUpHandle(FetchDataResult.Error.AppFlowError("", EpcApp.getContext().getString(R.string.cmu_post_create_video_sub_text)))
    } else {
        // Only the first converted item is uploaded; an empty or null URI list sends a default
        // PostCreateMediaDetail instead.
        val uploadImageUseCase: Flow<FetchDataResult<List<PostCreateMediaDetail>>> =
            uploadToVideoServiceUseCase(postMediaList.getOrNull(0) ?: PostCreateMediaDetail())

        uploadImageUseCase.collect(UploadVideoResultCollector(this))
    }
}
