package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * One picture or video of a post being created or edited. width and height are kept as text, as
 * the server sends them; index is the item's slot in the post's media list. file is the local copy
 * that is uploaded (isCacheFile marks a downloaded copy that may be deleted afterwards).
 */
@Parcelize
data class PostCreateMediaDetail(
    var index: Int = 0,
    var width: String? = null,
    var height: String? = null,
    var mediaType: String = "",
    var mediaId: String? = null,
    var isEditedPhoto: Boolean = false,
    var file: File? = null,
    var isCacheFile: Boolean = false,
    var videoModel: VideoModel? = null,
    var imageModel: ImageModel? = null,
    var uploadStatus: UploadStatus = UploadStatus(),
    var showBorder: Boolean = false,
    var isCover: Boolean = false,
    var clickable: Boolean = true,
) : Parcelable
