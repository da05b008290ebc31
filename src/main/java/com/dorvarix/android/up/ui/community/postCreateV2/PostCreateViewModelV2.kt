/*
 * Holds the whole state of the community post editor in one PostCreateUIState flow and changes it
 * in response to UI events. Each event either copies the state with new flags or, in a few
 * setters, changes the current state object in place. Longer work such as uploads, AI title
 * generation, draft-button checks and create, edit or status calls runs in viewModelScope. The
 * flows from those calls go to separate collector classes that receive this view model. Errors
 * from any path end up in onPopUpHandle, which clears every loading flag and raises the error
 * popup. clearData resets everything, and initialize makes sure that reset happens only once per
 * view model.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.widget.Autocomplete
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.data.model.checkIsActiveMode
import com.dorvarix.android.up.data.model.checkShowDraftBtn
import com.dorvarix.android.up.domain.community.ConfirmPostCreateThemeListingExitUseCase
import com.dorvarix.android.up.domain.community.CreateNewsPostUseCase
import com.dorvarix.android.up.domain.community.DisplayDraftButtonUserCase
import com.dorvarix.android.up.domain.community.EditPostUseCase
import com.dorvarix.android.up.domain.community.GetAIPostTitleUseCase
import com.dorvarix.android.up.domain.community.GetPostCreateThemeListingDataUseCase
import com.dorvarix.android.up.domain.community.GetPostDetailForEditUseCase
import com.dorvarix.android.up.domain.community.PostStatusUseCase
import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase
import com.dorvarix.android.up.domain.community.UploadToVideoServiceUseCase
import com.dorvarix.android.up.ui.community.postCreate.`object`.AddressComponent
import com.dorvarix.android.up.ui.community.postCreate.`object`.GooglePlaceModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.LatLng
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.calculateImagePickerRatio
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerRatio
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.ImagePickerUtil
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class PostCreateViewModelV2 @Inject constructor(
    private val preferencesUtils: PreferencesUtils,
    internal val getPostDetailForEditUseCase: GetPostDetailForEditUseCase,
    private val createNewsPostUseCase: CreateNewsPostUseCase,
    private val editPostUseCase: EditPostUseCase,
    internal val getAIPostTitleUseCase: GetAIPostTitleUseCase,
    internal val getPostCreateThemeListingDataUseCase: GetPostCreateThemeListingDataUseCase,
    private val confirmPostCreateThemeListingExitUseCase: ConfirmPostCreateThemeListingExitUseCase,
    internal val uploadToImageServiceUseCase: UploadToImageServiceUseCase,
    internal val uploadToVideoServiceUseCase: UploadToVideoServiceUseCase,
    private val displayDraftButtonUserCase: DisplayDraftButtonUserCase,
    private val postStatusUseCase: PostStatusUseCase
) : ViewModel() {

    /**
     * Shared by uploadImage and uploadVideo; each new upload replaces the reference, so clearData
     * can cancel only the most recent upload.
     */
    private var uploadingJob: Job? = null
    /**
     * Set by genAITitle so that clearData can cancel a title request that is still running.
     */
    private var genAITitleJob: Job? = null
    /**
     * Records whether the quit flow was started from the draft button; onCloseOrBackPress sets it
     * and gotoDraftList copies it into the UI state.
     */
    var fromDraftClick: Boolean = false
    /**
     * Dropped by offErrPopFlow once the error popup has been dismissed.
     */
    var popupAlertDialog: AlertDialog? = null
    /**
     * Lets the screen force setUpEntryUIStateModel to run its setup body again on the next call.
     */
    fun resetViewEntryInitialized() {
        viewEntryInitialized = false
    }

    /**
     * Guards initialize so the startup reset runs only once for each view model instance.
     */
    private var initializeCalled = false

    /**
     * The writable source of truth; every event below changes the state through this flow.
     */
    val _uiState: MutableStateFlow<PostCreateUIState> = MutableStateFlow(PostCreateUIState())
    /**
     * Read-only view for the UI. It keeps sharing for 5000 ms after the last collector leaves, so
     * a brief configuration change does not restart it, and it starts from an empty
     * PostCreateUIState.
     */
    val uiState: StateFlow<PostCreateUIState> =
        _uiState
            .asStateFlow()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                PostCreateUIState()
            )

    fun clearData() {
        // Delete the local mapping files in local cache only
        viewModelScope.launch {
            // Any exception in this block is swallowed, so a failed file delete can stop the rest
            // of the reset steps.
            try {
                _uiState.value.postCreateDataModel.mediaList?.forEach {
                    // Only files copied into the app cache are deleted; files that the post points
                    // to elsewhere are left alone.
                    if (it.isCacheFile) {
                        it.file?.delete()
                        it.videoModel?.thumbnailFile?.delete()
                    }
                }
                // Replaces the whole state with defaults, which drops media, tags, text, location
                // and all flags.
                _uiState.value = PostCreateUIState()
                // Lets the next setUpEntryUIStateModel call fill the fresh state again.
                viewEntryInitialized = false
                uploadingJob?.cancel()
                genAITitleJob?.cancel()
                getAIPostTitleUseCase.resetData()
            } catch (e: Exception) {
            }
        }
        // Runs straight away on the caller's thread, before the launched block above has
        // necessarily run.
        ImagePickerUtil.clearCacheFile()
    }

    /**
     * True as soon as any user input exists: at least one media item, a non-empty title or
     * content, a rating other than 0, or a selected main tag.
     */
    fun checkShowSaveBtn(): Boolean {
        // The elvis operator binds tighter than the comparison, so a null list counts as size 0
        // and does not pass.
        if (_uiState.value.postCreateDataModel.mediaList?.size ?: 0 > 0) return true
        if (_uiState.value.postCreateDataModel.title.isNotEmpty()) return true
        if (_uiState.value.postCreateDataModel.content.isNotEmpty()) return true
        if (_uiState.value.postCreateDataModel.rating != 0) return true
        return _uiState.value.postCreateDataModel.selectedMainTag != null
    }

    var canBackPress: Boolean = true

    private var viewEntryInitialized = false
    fun initialize() {
        if (initializeCalled){
            return
        }
        initializeCalled = true

        // clearData launches its own coroutine, so the reset finishes some time after initialize
        // returns.
        viewModelScope.launch { clearData() }
    }


    /**
     * EVENT: onLoading
     */
    fun onLoading() {
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }
    }

    /**
     * Clears both the field and the state copy of the draft-click flag, and stops the loading
     * overlay.
     */
    fun resetDraftClick(){
        fromDraftClick = false
        _uiState.update { previousState ->
            previousState.copy(
                isLoading = false,
                fromDraftClick = false
            )
        }
    }

    /**
     * Sets the main slider loading flag and the processing progress, and mirrors both into the
     * preview gallery state when a gallery view model is given.
     */
    fun onMediaSliderLoading(
        isLoading: Boolean,
        previewGalleryVM: PreviewGalleryVM? = null,
        processingResult: FetchDataResult.Processing.ProcessingObject<List<PostCreateMediaDetail>>? = null
    ) {
        _uiState.update {
            it.copy(
                isMediaSliderLoading = isLoading,
                processingImageResult = processingResult
            )
        }
        previewGalleryVM?._previewGalleryUiState?.update {
            it.copy(
                isLoading = isLoading,
                processingImageResult = processingResult
            )
        }
    }

    internal fun onUploadingVideo() {
        _uiState.update {
            it.copy(
                isUploadingVideo = true
            )
        }
    }

    /**
     * Shows the generating layout and works out again whether the generate button must be
     * disabled, based on the use case's usage limit.
     */
    internal fun onGeneratingAITitle() {
        _uiState.update {
            it.copy(
                isGeneratingAITitle = true,
                isShowGeneratingAITitleLayout = true,
                isDisableGenAITitleBtn = getAIPostTitleUseCase.checkIsOverUsageLimit()
            )
        }
    }

    /**
     * Hides the generating layout. It checks the usage limit again because the request that just
     * finished may have used up the quota.
     */
    fun onGeneratingAITitleFinish() {
        _uiState.update {
            it.copy(
                isGeneratingAITitle = false,
                isShowGeneratingAITitleLayout = false,
                isDisableGenAITitleBtn = getAIPostTitleUseCase.checkIsOverUsageLimit()
                )
        }
    }

    val catchSelectedMainTag : PostCreateTagDetail?
        get() = _uiState.value.postCreateDataModel.selectedMainTag

    val catchSelectedSubTagList: List<PostCreateTagDetail>?
        get() = _uiState.value.postCreateDataModel.selectedSubTags


    val checkIsEditPostMode: Boolean
        get() = _uiState.value.isEditPostCase

    /**
     * Cuts the text to at most 20 characters: 30-character content gives its first 20, and
     * 5-character content is returned whole.
     */
    private fun getPostGATitle(str: String): String {
        return str.subSequence(0, kotlin.math.min(20, str.length)).toString()
    }

    /**
     * Builds an analytics bundle from the current post. A new Bundle is made on every read, so
     * later edits are picked up.
     */
    val getModPostDataBundle: Bundle
        get() {
            val bundle = Bundle()
            val postCreateDataModel = _uiState.value.postCreateDataModel
            val postGATitle = getPostGATitle(postCreateDataModel.content.toString())
            val tag0Name = postCreateDataModel.selectedMainTag?.name ?: ""
            // Joins the sub-tag names with commas and then strips all spaces, so "Food Hall" and
            // "Cafe" become "FoodHall,Cafe"; with no sub-tags the value is empty.
            val tagListName = postCreateDataModel.selectedSubTags
                ?.map { it.name }
                ?.joinToString(",")
                ?.replace(" ", "") ?: ""
            // Reads hashtags from the content through TagEditText's extension and sends their
            // server values in the same comma-joined, space-free form.
            val ucmTagList = with(TagEditText) { postCreateDataModel.content.getHashTagList() }
                .map { it.passToServerValue }
                .joinToString(",")
                .replace(" ", "")
            val username = preferencesUtils.getUsername() ?: ""
            val userId = preferencesUtils.getMemberId() ?: ""
            bundle.run {
                putString("channel", "ulifestyle")
                putString("screen_name", "comm_create")
                putString("post_title", postGATitle)
                putString(PushLogConstant.cmuMainTopic, tag0Name)
                putString("sub_topic", tagListName)
                putString("username", username)
                putString("user_id", userId)
                putString("hashtag_list", ucmTagList)
                // An image post reports its media count, for example "3" for three images, or "1"
                // when the list is null. A video post always reports "0".
                if (!checkIsVideoPost()) {
                    putString(
                        "gallery_number",
                        (postCreateDataModel.mediaList?.size ?: 1).toString()
                    ) // counts as 1 when there is no media list
                } else {
                    putString("gallery_number", "0")
                }
                // Holds the scheduled time as a Firebase-formatted string, or an empty string when
                // the post is not scheduled.
                putString(
                    "text",
                    postCreateDataModel.scheduleTime?.let {
                        with(SchedulePickerBottomSheetFragment) { it.toFirebaseString() }
                    } ?: ""
                )

                putString(
                    "tool",
                    postCreateDataModel.title.toString()
                    // Send title
                )
            }

            return bundle
        }

    /**
     * EVENT: onLoadingFinish
     */
    fun onLoadingFinish() {
        _uiState.update {
            it.copy(
                isLoading = false
            )
        }
    }

    /**
     * The common error sink. It pulls the status code and message out of ServerError or
     * AppFlowError results, uses empty strings for any other result, and turns on the popup.
     */
    internal fun <T> onPopUpHandle(fetchDataResult: FetchDataResult<T>, previewGalleryVM: PreviewGalleryVM? = null) {
        viewModelScope.launch {
            _uiState.update {
                val errStatusCode = when (fetchDataResult) {
                    is FetchDataResult.Error.ServerError -> fetchDataResult.statusCode
                    is FetchDataResult.Error.AppFlowError -> fetchDataResult.statusCode
                    else -> ""
                }
                val errMsg = when (fetchDataResult) {
                    is FetchDataResult.Error.ServerError -> fetchDataResult.errMsg
                    is FetchDataResult.Error.AppFlowError -> fetchDataResult.errMsg
                    else -> ""
                }
                // Turns off every busy flag together, so no spinner or AI layout stays visible
                // behind the error popup.
                it.copy(
                    isPopErrorMsg = true,
                    errStatusCode = errStatusCode,
                    errMsg = errMsg,
                    isLoading = false,
                    isMediaSliderLoading = false,
                    isGeneratingAITitle = false,
                    isShowGeneratingAITitleLayout = false,
                    isUploadingVideo = false,
                    isDisableGenAITitleBtn = getAIPostTitleUseCase.checkIsOverUsageLimit()
                )
            }

            // The same error and flag reset is copied into the preview gallery state, so that
            // screen shows the popup too.
            previewGalleryVM?.let { vm ->
                vm._previewGalleryUiState.update {
                    val errStatusCode = when (fetchDataResult) {
                        is FetchDataResult.Error.ServerError -> fetchDataResult.statusCode
                        is FetchDataResult.Error.AppFlowError -> fetchDataResult.statusCode
                        else -> ""
                    }
                    val errMsg = when (fetchDataResult) {
                        is FetchDataResult.Error.ServerError -> fetchDataResult.errMsg
                        is FetchDataResult.Error.AppFlowError -> fetchDataResult.errMsg
                        else -> ""
                    }
                    it.copy(
                        errStatusCode = errStatusCode,
                        errMsg = errMsg,
                        isPopErrorMsg = true,
                        isMediaSliderLoading = false,
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Runs the setup body only once until viewEntryInitialized is reset by clearData or
     * resetViewEntryInitialized. Repeated calls, for example on view recreation, therefore do not
     * overwrite the user's edits.
     */
    fun setUpEntryUIStateModel(arguments: Bundle?) {
        Log.d("PostCreateViewModelV2", "setUpEntryUIStateModel viewEntryInitialized: $viewEntryInitialized")
        if (!viewEntryInitialized) {
            viewEntryInitialized = true
            viewModelScope.launch {
                setUpEntryUIStateModelBody(arguments)
            }
        }
    }

    /**
     * Flips the flag on the existing state object instead of making a copy.
     */
    fun offPickerEntryFlow(){
        _uiState.update {
            it.apply {
                isOpenImagePicker = false
            }
        }
    }

    /**
     * Clears the popup flag and its error text on the current state object, then drops the dialog
     * reference.
     */
    fun offErrPopFlow(){
        _uiState.update {
            it.apply {
                isPopErrorMsg = false
                errMsg = ""
                errStatusCode = ""
            }
        }
        popupAlertDialog = null
    }

    /**
     * The post may hold at most 20 media items. With 18 already in the post and 3 new ones, 21 >
     * 20 gives true.
     */
    internal fun checkIsOverPostMediaLimit(newsMediaList: List<PostCreateMediaDetail>): Boolean {
        val postMediaList = _uiState.value.postCreateDataModel.copy().mediaList.orEmpty()
        return postMediaList.size + newsMediaList.size > 20
    }

    /**
     * A video may be added only when the post has no image item and no video item yet.
     */
    internal fun checkCanUploadVideo(): Boolean {
        val mediaList = _uiState.value.postCreateDataModel.copy().mediaList.orEmpty()
        val image = mediaList.firstOrNull { it.mediaType == "image" }
        val video = mediaList.firstOrNull { it.mediaType == "video" }
        return image == null && video == null
    }

    // check if the viewModel cache data is a video post
    fun checkIsVideoPost(): Boolean {
        val mediaList = _uiState.value.postCreateDataModel.copy().mediaList.orEmpty()
        return mediaList.any { it.mediaType == "video" }
    }

    fun checkIsSchedulePost() = _uiState.value.postCreateDataModel.copy().scheduleTime != null

    fun checkIsDraftPost() = _uiState.value.postCreateDataModel.copy().postState == "draft"

    /**
     * Passes an empty list, so the picker is blocked only when the post already holds more than 20
     * items. At exactly 20, the picker still opens.
     */
    fun openImagePicker(){
        viewModelScope.launch {
            if (checkIsOverPostMediaLimit(emptyList())) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isPopErrorMsg = true,
                        errMsg = EpcApp.getContext().getString(R.string.cmu_post_create_error_image_count_limit),
                        errStatusCode = ""
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        isOpenImagePicker = true
                    )
                }
            }
        }
    }

    /**
     * For a non-empty list it returns the first item's ratio, which needs both width and height,
     * then false, then the remaining slots. With 5 items that is 20 - 5 = 15. A null or empty list
     * gives three nulls.
     */
    fun getImagePickerTriple(currentMediaList: List<PostCreateMediaDetail>?): Triple<ImagePickerRatio?, Boolean?, Int?> {
        if (!currentMediaList.isNullOrEmpty()) {
            return Triple(
                if (!currentMediaList.first().width.isNullOrEmpty() && !currentMediaList.first().height.isNullOrEmpty()) currentMediaList.first().calculateImagePickerRatio() else null,
                false,
                (20 - currentMediaList.size)
            )

        }
        return Triple(null, null, null)
    }

    /**
     * Editing content needs a main tag. Without one, the alert is raised through onPopUpHandle and
     * false is returned.
     */
    fun checkCanEditContent(): Boolean {
        if (_uiState.value.postCreateDataModel.selectedMainTag == null) {
            onPopUpHandle(FetchDataResult.Error.AppFlowError(
                statusCode = "",
                errMsg = EpcApp.getContext().getString(R.string.cmu_post_create_alert_select_mainTag)
            ))
            return false
        }
        return true
    }

    // Generative AI title
    fun putSuggestedTitleToData() {
        // Copies the stored AI suggestion into the title as a SpannableString and hides the
        // generating layout.
        _uiState.update {
            it.copy(
                isLoading = false,
                isGeneratingAITitle = false,
                isShowGeneratingAITitleLayout = false,
                postCreateDataModel = it.postCreateDataModel.copy(
                    title = SpannableString(it.suggestedAITitle)
                )
            )
        }
    }

    /**
     * Sends the current content, or an empty Editable when the content is null, to the title use
     * case. GenAITitleCollector handles each emitted result.
     */
    fun genAITitle() {
        genAITitleJob = viewModelScope.launch {
            val flow =
                getAIPostTitleUseCase.invoke(
                    _uiState.value.postCreateDataModel.content
                        ?: Editable.Factory.getInstance().newEditable("")
                )
            flow.collect(GenAITitleCollector(this@PostCreateViewModelV2))
        }
    }

    // Upload Video
    fun uploadVideo(outputUriList: List<Uri>?) {
        // Overwrites uploadingJob; an earlier upload that is still running keeps going but can no
        // longer be cancelled through this field.
        uploadingJob = viewModelScope.launch {
            uploadVideoAndCollect(outputUriList)
        }
    }


    // END of -> Upload video

    // Upload image
    fun uploadImage(outputUriList: List<Uri>?, previewGalleryVM: PreviewGalleryVM? = null) {
        uploadingJob = viewModelScope.launch {
            uploadImageAndCollect(outputUriList, previewGalleryVM)
        }

    }

    /*
    return new combined (image + video) media list
     */
    internal fun combineMediaList(newsMediaList: List<PostCreateMediaDetail>): List<PostCreateMediaDetail> {
        val combinedMediaList = mutableListOf<PostCreateMediaDetail>()
        val postMediaList = _uiState.value.postCreateDataModel.copy().mediaList.orEmpty()
        var index = 0
        postMediaList.forEach {
            it.index = index
            combinedMediaList.add(it)
            index += 1
        }

        newsMediaList.forEach {
            it.index = index
            combinedMediaList.add(it)
            index += 1
        }

        return combinedMediaList
    }

    /**
     * Only chooses which confirmation dialog the UI shows; the network call happens later in
     * createCommunityPostApiCall.
     */
    fun onHeaderSubmitClickV2() {
        resetDraftClick()
        if (checkIsEditPostMode) {
            _uiState.update { it.copy(isLoading = false, createPostDialogType = "UpdatePost") }
        } else {
            _uiState.update { it.copy(isLoading = false, createPostDialogType = "CreatePost") }
        }
    }

    /**
     * resetDraftClick sets fromDraftClick to false first, and it is then set from draftClick
     * inside the update.
     */
    fun onCloseOrBackPress(draftClick: Boolean = false) {
        resetDraftClick()
        _uiState.update {
            Log.d("PostCreateViewModelV2", "postCreateUIState.postCreateDataModel.postState: ${it.postCreateDataModel.postState}")
            // The draft dialog appears when the model allows a draft button, and either the post
            // is not in active mode or this is not an edit. An active post that is being edited
            // therefore gets the plain quit dialog.
            val isShowDraftDialog = it.postCreateDataModel.checkShowDraftBtn() && (!it.postCreateDataModel.checkIsActiveMode() || !it.isEditPostCase)
            fromDraftClick = draftClick
            it.copy(isLoading = false, createPostDialogType = if (isShowDraftDialog) "QuitPageWithDraft" else "QuitPageWithoutDraft")

        }
    }

    /**
     * Changes the given model in place; onUpdatePost passes the live state model, so the current
     * state now reads "active".
     */
    fun checkUpdatePostState(postCreateDataModel: PostCreateDataModel) {
        postCreateDataModel.postState = "active"
    }

    /**
     * Asks the draft-button use case with the member id, or an empty string when there is none.
     * CheckDisplayDraftBtnCollector applies the answer.
     */
    fun checkDisplayDraftBtn() {
        viewModelScope.launch {
            val flow =
                displayDraftButtonUserCase.invoke(
                    preferencesUtils.getMemberId() ?: ""
                )
            flow.collect(CheckDisplayDraftBtnCollector(this@PostCreateViewModelV2))
        }
    }
    /**
     * Edits an existing post as active. The validation runs first, and the loading overlay is
     * shown only after the check passes.
     */
    fun onUpdatePost() {
        viewModelScope.launch {
            val postCreateDataModel = _uiState.value.postCreateDataModel
            checkUpdatePostState(postCreateDataModel)
            Log.d("PostCreateViewModelV2", "onUpdatePost: ${postCreateDataModel.postState}")
            // Returns a pair: a pass flag and the error result that is shown when the check fails.
            val checkResult = editPostUseCase.confirmCanModPost(_uiState.value)

            if (!checkResult.first) {
                Log.d("PostCreateViewModelV2", "flow not pass checkResult.second: ${checkResult.second}")
                onPopUpHandle(checkResult.second)
            } else {
                onLoading()
                val flow =
                    editPostUseCase.invoke(_uiState.value)
                flow.collect(OnUpdatePostCollector(this@PostCreateViewModelV2))
            }

        }
    }

    fun gotoDraftList() {
        _uiState.update {
            Log.d("goDraftList", "fromDraftClick: $fromDraftClick")
            it.copy(isLoading = false, fromDraftClick = fromDraftClick)
        }
    }

    /**
     * Sends the current data model to the post-status use case; HandleCreateApiPostStatusCollector
     * handles each emitted result.
     */
    fun handleCreateApiPostStatus() {
        viewModelScope.launch {
            val flow = postStatusUseCase(_uiState.value.postCreateDataModel)
            flow.collect(HandleCreateApiPostStatusCollector(this@PostCreateViewModelV2))
        }
    }

    /**
     * The status must be written first, because both use cases below read it from the state
     * snapshot.
     */
    fun createCommunityPostApiCall(createPostStatus: String) {
        viewModelScope.launch {
            setPostStatus(createPostStatus)
            val postCreateDataModel = _uiState.value.postCreateDataModel
            Log.d("PostCreateViewModelV2", "createCommunityPostApiCall createPostStatus: $createPostStatus")
            onLoading()
            // The edit path calls the edit use case without the confirmCanModPost check; only new
            // posts are validated here.
            if (checkIsEditPostMode) { // confirm it's edit post
                val flow =
                    editPostUseCase.invoke(_uiState.value)
                flow.collect(CreateCommunityPostUpdateCollector(this@PostCreateViewModelV2))
            } else {   // create new post
                val checkResult = editPostUseCase.confirmCanModPost(_uiState.value)
                if (!checkResult.first) {
                    Log.d("PostCreateViewModelV2", "flow not pass checkResult.second: ${checkResult.second}")
                    // Loading was turned on above, so it is turned off before the validation error
                    // is shown.
                    onLoadingFinish()
                    onPopUpHandle(checkResult.second)
                } else {
                    val flow =
                        createNewsPostUseCase.invoke(_uiState.value)
                    flow.collect(CreateCommunityPostMutationCollector(this@PostCreateViewModelV2))
                }
            }
        }
    }

    /**
     * Turns an Places Autocomplete result into a GooglePlaceModel. A null intent gives an empty
     * model.
     */
    fun setLocationData(mData: Intent?) {
        val googlePlace: GooglePlaceModel
        if (mData != null) {
            // A null latLng value gives an empty string, which fails the check below.
            val place = Autocomplete.getPlaceFromIntent(mData)
            googlePlace = GooglePlaceModel(
                id = place.id ?: "",
                name = place.name ?: "",
                address = place.address ?: "",
                latLng = LatLng(
                    latitude = place.latLng?.latitude?.toString() ?: "",
                    longitude = place.latLng?.longitude?.toString() ?: ""
                ),
                addressComponents = place.addressComponents?.asList()
                    ?.map {
                        AddressComponent(
                            name = it.name ?: "",
                            shortName = it.shortName ?: "",
                            type = it.types
                        )
                    }?.toMutableList() ?: ArrayList()
            )
        } else {
            googlePlace = GooglePlaceModel()
        }

        // The place is kept only when all six fields are non-empty, for example a place with no
        // address components. Otherwise the location is reset to an empty model rather than left
        // as it was.
        if (googlePlace.id.isNotEmpty() &&
            googlePlace.name.isNotEmpty() &&
            googlePlace.address.isNotEmpty() &&
            googlePlace.latLng.latitude.isNotEmpty() &&
            googlePlace.latLng.longitude.isNotEmpty() &&
            googlePlace.addressComponents.isNotEmpty()
        ) {
            _uiState.update {
                it.copy(
                    postCreateDataModel = it.postCreateDataModel.copy(
                        locationData = googlePlace
                    )
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    postCreateDataModel = it.postCreateDataModel.copy(
                        locationData = GooglePlaceModel()
                    )
                )
            }
        }
    }

    // Mod Post Item Data
    fun setTitle(title: String) {
        _uiState.update {
            it.apply {
                postCreateDataModel.title = SpannableString(title)
            }
        }
    }


    /**
     * Like setTitle, this writes straight into the current model instead of copying it.
     */
    fun setPrice(price: Double) {
        _uiState.update {
            it.apply {
                postCreateDataModel.price = price
            }
        }
    }


    fun setRating(rating: Int) {
        _uiState.update {
            it.copy(
                postCreateDataModel = it.postCreateDataModel.copy(
                    rating = rating
                )
            )
        }
    }

    /**
     * Replaces the model with a copy, so a state object someone already captured keeps the old
     * status.
     */
    fun setPostStatus(createPostStatus: String) {
        _uiState.update {
            it.copy(
                postCreateDataModel = it.postCreateDataModel.copy(
                    postState = createPostStatus
                )
            )
        }
    }

    /**
     * Moves one item and then renumbers the list. For [A,B,C] moved from 0 to 2: removing A gives
     * [B,C], inserting at 2 gives [B,C,A], with indices 0, 1, 2.
     */
    fun updateMediaSliderPosition(fromPosition: Int, toPosition: Int) {
        // An out-of-range position throws, the exception is swallowed, and the state stays
        // unchanged.
        try {
            val new_mediaList =
                _uiState.value.postCreateDataModel.copy().mediaList?.toMutableList()
            val movedItem = new_mediaList?.get(fromPosition)
            new_mediaList?.removeAt(fromPosition)
            new_mediaList?.add(toPosition, movedItem!!)
            new_mediaList?.forEachIndexed { index, mediaDetail -> mediaDetail.index = index }
            _uiState.update {
                it.copy(
                    postCreateDataModel = it.postCreateDataModel.copy(
                        mediaList = new_mediaList
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets isShowScheduleTime even when a null time clears the schedule.
     */
    fun setScheduleTime(scheduleTime: LocalDateTime?) {
        _uiState.update {
            it.copy(
                isShowScheduleTime = true,
                postCreateDataModel = it.postCreateDataModel.copy(
                    scheduleTime = scheduleTime
                )
            )
        }
    }

    // end of: Mod Post Item Data
}
