/*
 * Saves a post's media into an external save directory named after the trimmed app name and
 * returns a flow of DownloadStatus. It builds the target URI first, then copies the local file if
 * one still exists; otherwise it downloads the edited or original image URL, sized through
 * ImageUtils with a width value of 1024.
 */
package com.dorvarix.android.up.domain.community

import android.content.Context
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.CameraMedia
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.MediaUtil
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.TargetSaveDirectory
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.downloadManager.DownloadManager
import com.dorvarix.android.up.util.downloadManager.DownloadStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DownloadFileUseCase @Inject constructor() {

    operator fun invoke(context: Context, postCreateMediaDetail: PostCreateMediaDetail): Flow<DownloadStatus> {

        // Only the exact string "image" selects IMAGE; any other value, including null, is treated
        // as VIDEO.
        val mediaType = if(postCreateMediaDetail.mediaType == "image") CameraMedia.IMAGE else CameraMedia.VIDEO
        val mediaIntentUri = MediaUtil.getMediaIntentUri(context, mediaType, context.getString(
            R.string.app_name).trim(), TargetSaveDirectory.External)

        // The local file is used only when it is set and still present on disk; if it was deleted,
        // the remote branch runs instead.
        return if(postCreateMediaDetail.file != null && postCreateMediaDetail.file!!.exists()) {
            DownloadManager.copyFile(context, postCreateMediaDetail.file!!, mediaIntentUri.second)
        } else {
            // editedSrc is preferred over src, and the URL is "" when both are null or empty; for
            // example, editedSrc="" and src="a.jpg" picks "a.jpg".
            val originalUrl = if (!postCreateMediaDetail.imageModel?.editedSrc.isNullOrEmpty())
                postCreateMediaDetail.imageModel?.editedSrc else if (!postCreateMediaDetail.imageModel?.src.isNullOrEmpty())
                postCreateMediaDetail.imageModel?.src else ""
            // A missing width or height is passed as 0.
            val originalUrl1024 = ImageUtils.genImagePathForImageService(
                url = originalUrl ?: "",
                width = postCreateMediaDetail.width?.toInt() ?: 0,
                height = postCreateMediaDetail.height?.toInt() ?: 0,
                getWidthValue = "1024"
            )
            DownloadManager.download(context, originalUrl1024, mediaIntentUri.second)
        }
    }
}
