/*
 * Holds one snapshot of screen state: loading and error flags, the media position, a processing
 * result holding media details, the post data model and editing objects. Every property has a
 * default, so an instance can be built with no arguments.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.EditorAssets
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail

/**
 * All properties are vars in a data class, so fields can change in place without copy(). equals,
 * hashCode and copy cover every property here.
 */
data class PreviewGalleryUiState(
    var isInitLoading: Boolean = false,
    var isLoading: Boolean = false,
    var isPopErrorMsg: Boolean = false,
    var errStatusCode: String? = null,
    var errMsg: String = "",
    var isExit: Boolean = false,
    var lastMedia: PostCreateMediaDetail? = null,
    var isMediaSliderLoading: Boolean = false,
    var processingImageResult: FetchDataResult.Processing.ProcessingObject<List<PostCreateMediaDetail>>? = null,
    var currentPosition: Int = 0,
    var isSmooth: Boolean = false,
    var isDragAndDropCase: Boolean = false,
    var postCreateDataModel: PostCreateDataModel = PostCreateDataModel(),
    var isOpenImagePicker: Boolean = false,
    var editorAssets: EditorAssets? = null,
    var editImageObject: PostCreateMediaDetail? = null,
)
