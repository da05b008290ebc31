package com.dorvarix.android.up.ui.community.postCreateV2

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMutationModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.UpdatePostMutationModel

/**
 * Screen state for creating or editing a post. Every field has a default, so PostCreateUIState()
 * is a valid starting state. The fields are var inside a data class, so an instance can be changed
 * in place; copy() only makes a shallow copy, and the copy shares postCreateDataModel and the
 * other object fields with the original.
 */
data class PostCreateUIState(

    var isEditPostCase: Boolean = false,
    var isLoading: Boolean = false,
    var isMediaSliderLoading: Boolean = false, //media slider loading

    var isShowGeneratingAITitleLayout: Boolean = false, //show generating AI title layout
    var isGeneratingAITitle: Boolean = false, //AI title generation in progress
    var isDisableGenAITitleBtn: Boolean = false, //disable gen title btn

    var isUploadingVideo: Boolean = false, //video upload in progress
    var isPopErrorMsg: Boolean = false, //pop error msg
    var isOpenImagePicker: Boolean = false, //open image picker
    var isShowAddMediaBtn: Boolean = true, //show/hide add media btn

    var errStatusCode: String = "",  //api return error statuscode
    var errMsg: String = "", //api return error msg

    var isShowDraftBtn: Boolean = false, //show draft btn or not
    var isShowScheduleTime: Boolean = false, //show schedule time selection or not

    var postStatus: String = "",

    var createPostDialogType: String = "None",
    var fromDraftClick: Boolean = false,
    var processingImageResult: FetchDataResult.Processing.ProcessingObject<List<PostCreateMediaDetail>>? = null,

    var suggestCountNumDisplay: String = "",
    var suggestedAITitle: String = "",

    var postCreateDataModel: PostCreateDataModel = PostCreateDataModel(),
    var postCreateMutationModel: PostCreateMutationModel? = null,
    var updatePostMutationModel: UpdatePostMutationModel? = null
)
