/*
 * Sends the media detail's file to a signed upload URL through the util and returns the Retrofit
 * response, or null.
 */
package com.dorvarix.android.up.util.PhotoEditor

import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import retrofit2.Response

internal class UploadImageResponse(
    private val util: LyImgPhotoEditorUtil,
    private val uploadURL: String,
    private val imageDetail: PostCreateMediaDetail
) {

    suspend operator fun invoke(): Response<Void>? {
        // imageDetail.file must be set beforehand, or !! throws a NullPointerException.
        return util.uploadImage_V2(uploadURL, imageDetail.file!!)
    }

}
