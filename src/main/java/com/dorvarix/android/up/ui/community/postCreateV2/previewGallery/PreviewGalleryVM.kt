/*
 * Holds the state of a media preview screen inside post creation and keeps the parent
 * PostCreateViewModelV2's media list in step with each reorder, removal, edited-image upload or
 * download done here. The view collects previewGalleryUiState and reacts to one-shot flags such as
 * isInitLoading, isOpenImagePicker, isPopErrorMsg, isDragAndDropCase, isExit and editImageObject,
 * then calls the matching off or finish method to clear most of them. initialize must run before
 * any method that touches the parent, because that reference is set only there. Edited images go
 * to uploadToImageServiceUseCase and come back through replaceMediaListItem; album saves go
 * through downloadFileUseCase and a media scan.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.domain.community.DownloadFileUseCase
import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase
import com.dorvarix.android.up.domain.community.UploadToVideoServiceUseCase
import com.dorvarix.android.up.ui.community.postCreate.PostCreateRepository
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.MediaUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.downloadManager.DownloadManager
import com.dorvarix.android.up.util.downloadManager.DownloadStatus
import com.dorvarix.android.up.util.permission.PermissionUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.utils.copyAsFile

/**
 * Injected use cases do the network work for image upload and file download; this class only turns
 * their emitted results into state on itself and on the parent.
 */
class PreviewGalleryVM @Inject constructor(
    private val uploadToImageServiceUseCase: UploadToImageServiceUseCase,
    private val uploadToVideoServiceUseCase: UploadToVideoServiceUseCase,
    private val downloadFileUseCase: DownloadFileUseCase
) : ViewModel() {

    /**
     * Set only by initialize. Any method reaching parentVM before that throws
     * UninitializedPropertyAccessException, which updateMediaSliderPosition would swallow
     * silently.
     */
    private lateinit var parentVM : PostCreateViewModelV2
    /**
     * Makes initialize run once per ViewModel instance, so the position and parent from the first
     * call stick and later calls leave the state untouched.
     */
    private var initializeCalled = false

    /**
     * Every write in this class goes to this flow; the view should read previewGalleryUiState.
     */
    val _previewGalleryUiState : MutableStateFlow<PreviewGalleryUiState> = MutableStateFlow(
        PreviewGalleryUiState()
    )

    /**
     * The upstream is collected while there is a subscriber and for 5 seconds after the last one
     * leaves. replaceMediaListItem and setImageToEdit read this derived flow's value rather than
     * _previewGalleryUiState.
     */
    val previewGalleryUiState = _previewGalleryUiState.asStateFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PreviewGalleryUiState())

    /**
     * Snapshots the parent's postCreateDataModel at call time; later parent changes reach this
     * screen only through the methods below that write both states.
     */
    fun initialize(position: Int, viewModel: PostCreateViewModelV2){
        if(initializeCalled) return
        initializeCalled = true
        parentVM = viewModel
        viewModelScope.launch {
            getDataFromParentVM(position, parentVM.uiState.value.postCreateDataModel)
        }
    }

    /**
     * Resets to a default state with no media list, but leaves initializeCalled true, so a later
     * initialize call will not refill it.
     */
    fun clearData() {
        viewModelScope.launch {
            _previewGalleryUiState.value = PreviewGalleryUiState()
        }
    }

    /**
     * Only ServerError and AppFlowError carry a code and message through; any other result, such
     * as the NetworkError passed in by the download paths, opens the popup with both strings
     * empty. Loading is also cleared.
     */
    fun<T> onPopUpHandle(fetchDataResult : FetchDataResult<T>){
        viewModelScope.launch {
            _previewGalleryUiState.update {
                it.copy(
                    isLoading = false,
                    isPopErrorMsg = true,
                    errStatusCode = when (fetchDataResult) {
                        is FetchDataResult.Error.ServerError -> fetchDataResult.statusCode
                        is FetchDataResult.Error.AppFlowError -> fetchDataResult.statusCode
                        else -> ""
                    },
                    errMsg = when (fetchDataResult) {
                        is FetchDataResult.Error.ServerError -> fetchDataResult.errMsg
                        is FetchDataResult.Error.AppFlowError -> fetchDataResult.errMsg
                        else -> ""
                    },
                )
            }
        }
    }

    /**
     * The change is made inside a coroutine on viewModelScope rather than directly in the caller.
     */
    fun setLoading(isLoading: Boolean){
        viewModelScope.launch {
            _previewGalleryUiState.update {
                it.copy(
                    isLoading = isLoading
                )
            }
        }
    }

    /**
     * Separate from isLoading, so the slider can show its own spinner without blocking the whole
     * screen.
     */
    fun setMediaSliderLoading(isLoading: Boolean){
        viewModelScope.launch {
            _previewGalleryUiState.update {
                it.copy(
                    isMediaSliderLoading = isLoading
                )
            }
        }
    }

    /**
     * A new PostCreateRepository is built on every call, and editorAssets is written onto the
     * current state object in place rather than on a copy.
     */
    fun getEditorAssets(){
        viewModelScope.launch {
            PostCreateRepository().getEditorAssets().also { editorAssets ->
                _previewGalleryUiState.update {
                    it.apply {
                        this.editorAssets = editorAssets
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole state, dropping editor assets and any pending flags, and sets isInitLoading so
     * the view runs its first-show setup.
     */
    fun getDataFromParentVM(
        currentPosition : Int,
        postCreateDataModel: PostCreateDataModel
    ){
        // isInitLoading stays true until the view calls offInitFlow.
        _previewGalleryUiState.value = PreviewGalleryUiState(
            isInitLoading = true,
            currentPosition = currentPosition,
            postCreateDataModel = postCreateDataModel
        )
    }

    fun offInitFlow(){
        _previewGalleryUiState.update {
            it.copy(
                isInitLoading = false
            )
        }
    }

    /**
     * Clears the flag that openImagePicker sets, writing to the current state object in place.
     */
    fun offPickerEntryFlow(){
        _previewGalleryUiState.update {
            it.apply {
                isOpenImagePicker = false
            }
        }
    }

    /**
     * Clears the popup raised by onPopUpHandle or by openImagePicker's media limit check.
     */
    fun offErrPopFlow(){
        _previewGalleryUiState.update {
            it.apply {
                isPopErrorMsg = false
                errMsg = ""
                errStatusCode = ""
            }
        }
    }

    /**
     * Clears the flag that updateMediaSliderPosition sets after a reorder.
     */
    fun offDragAndDropFlow(){
        _previewGalleryUiState.update {
            it.apply {
                isDragAndDropCase = false
            }
        }
    }

    /**
     * isSmooth tells the view whether to animate to the new page; the reorder and removal paths
     * pass false.
     */
    fun updateCurrentPosition(position : Int, isSmooth : Boolean){
        _previewGalleryUiState.update {
            it.copy(
                currentPosition = position,
                isSmooth = isSmooth
            )
        }
    }

    /**
     * Example: list [A,B,C,D], current 1 (B), drag from 3 to 0 gives [D,A,B,C] with indexes 0 to
     * 3. B now sits at 2, so current becomes 2. Had current been 3, the dragged item itself,
     * current would become 0. An out-of-range position throws inside the try and is swallowed with
     * no state change.
     */
    fun updateMediaSliderPosition(fromPosition : Int, toPosition : Int){
        try {
            // toMutableList copies only the list, so the reindexed items are the same objects
            // still held in the parent's current list.
            val newList = _previewGalleryUiState.value.postCreateDataModel.mediaList?.toMutableList()
            // A null or empty list leaves both states unchanged.
            if(newList?.isNotEmpty() == true) {
                val itemFrom = newList[fromPosition]
                val currentPositionItem = newList[_previewGalleryUiState.value.currentPosition]
                newList.removeAt(fromPosition)
                newList.add(toPosition, itemFrom)

                newList.forEachIndexed { index, postCreateMediaDetail ->
                    postCreateMediaDetail.index = index
                }

                // Where the item shown before the move has ended up
                val currentPositionNewIndex = newList.firstOrNull { it == currentPositionItem }?.index ?: 0

                // The parent is written before this screen's own state.
                parentVM._uiState.update {
                    it.copy(
                        postCreateDataModel = it.postCreateDataModel.copy(mediaList = newList)
                    )
                }

                _previewGalleryUiState.update {
                    it.copy(
                        currentPosition = if(it.currentPosition == fromPosition) toPosition else currentPositionNewIndex,
                        isSmooth = false,
                        postCreateDataModel = it.postCreateDataModel.copy(mediaList = newList),
                        isDragAndDropCase = true
                    )
                }
            }
        }catch (e : Exception){}
    }

    /**
     * Works from the state snapshot passed in, not from the live flow. The item at currentPosition
     * is removed, its local file deleted, the rest reindexed, and both states get the shorter
     * list.
     */
    fun removeItem(previewGalleryUiState: PreviewGalleryUiState){
        val newList = previewGalleryUiState.postCreateDataModel.mediaList?.toMutableList()
        // Kept so that, when the list ends up empty, the screen can exit carrying the last removed
        // item.
        val removedItemData = newList?.get(previewGalleryUiState.currentPosition)
        newList?.let { list ->
            if(list.isNotEmpty()){
                list.removeAt(previewGalleryUiState.currentPosition).also {
                    LoggerUtil.devDebugLogger("PreviewGalleryVM", "removeItem: $it")
                    // Deletes the removed item's local file from disk when it has one.
                    it.file?.delete()
                }
                // Both inner branches yield currentPosition - 1, so any position above 0 steps
                // back one. Example: [A,B,C] with current 2 removing C gives [A,B] and current 1;
                // current 0 removing A gives [B,C] and stays 0.
                val newCurrentPosition = if(previewGalleryUiState.currentPosition > 0){
                    if(previewGalleryUiState.currentPosition == newList.size - 1){
                        previewGalleryUiState.currentPosition
                    }else{
                        previewGalleryUiState.currentPosition
                    } - 1
                } else if(newList.size > 0){
                    previewGalleryUiState.currentPosition
                } else {
                    0
                }
                newList.forEachIndexed { index, postCreateMediaDetail ->
                    postCreateMediaDetail.index = index
                }

                // postCreateDataModel is built from the passed snapshot, while the other fields
                // come from the live state.
                _previewGalleryUiState.update {
                    it.copy(
                        currentPosition = newCurrentPosition,
                        isSmooth = false,
                        postCreateDataModel = previewGalleryUiState.postCreateDataModel.copy(mediaList = newList)
                    )
                }

                // The parent gets the same list that this screen's state received above.
                parentVM._uiState.update {
                    it.copy(
                        postCreateDataModel = it.postCreateDataModel.copy(mediaList = newList)
                    )
                }
            }
            // Removing the last item ends the screen, handing back the removed item as lastMedia.
            if(newList.isEmpty()){
                exitAndUpdateParentVM(removedItemData)
            }
        }
    }

    /**
     * Nothing in this class clears isExit or lastMedia once set.
     */
    fun exitAndUpdateParentVM(lastMedia : PostCreateMediaDetail? = null){
        _previewGalleryUiState.update {
            it.copy(
                isExit = true,
                lastMedia = lastMedia,
            )
        }
    }

    /**
     * Returns false when the parent list holds any "image" or any "video" item, and true only when
     * it holds neither, for example when it is empty or null. The video check runs only if no
     * image was found.
     */
    private fun checkCanUploadVideo() : Boolean{
        val mediaList = parentVM.uiState.value.postCreateDataModel.mediaList ?: mutableListOf()
        var canUploadVideo = true
        mediaList.firstOrNull { it.mediaType == "image" }?.also {
            canUploadVideo = false
        }?: mediaList.firstOrNull { it.mediaType == "video" }?.also { canUploadVideo = false }

        return canUploadVideo
    }

    // A post holds at most 20 media items
    private fun checkIsOverPostMediaLimit(additionalMediaList : List<PostCreateMediaDetail>) : Boolean{
        val existedCount = parentVM.uiState.value.postCreateDataModel.mediaList?.size ?: 0
        return (existedCount + additionalMediaList.size) > 20
    }

    fun openImagePicker(){
        viewModelScope.launch {
            // Passing an empty list means the picker is blocked only when the parent already holds
            // more than 20 items; at exactly 20 it still opens.
            if(checkIsOverPostMediaLimit(mutableListOf()))
                _previewGalleryUiState.update {
                    it.copy(isLoading = false, isPopErrorMsg = true, errStatusCode = "", errMsg = EpcApp.getContext().getString(R.string.cmu_post_create_error_image_count_limit))
                }
            else _previewGalleryUiState.update {
                it.copy(isOpenImagePicker = true)
            }
        }
    }

    /**
     * Changes the passed item in place before uploading: new local uri, success reset and the
     * re-upload flag set. A null resultUri throws at the !!.
     */
    fun uploadEditedImage(result: EditorSDKResult, postCreateMediaDetail: PostCreateMediaDetail){
        viewModelScope.launch {
            postCreateMediaDetail.imageModel?.localUri = result.resultUri.toString()
            postCreateMediaDetail.also { mediaDetail ->
                mediaDetail.uploadStatus.isSuccess = false
                mediaDetail.uploadStatus.isEditorReUpload = true
                mediaDetail.file = result.resultUri!!.copyAsFile()
                // On success both states receive the list returned by replaceMediaListItem, and
                // isLoading is cleared. Errors go to the popup, and other result types are
                // ignored. Unlike uploadEditedImageV2, editImageObject is not cleared here.
                uploadToImageServiceUseCase(mutableListOf(postCreateMediaDetail)).collect { uploadResult ->
                    when(uploadResult){
                        is FetchDataResult.Success -> {
                            _previewGalleryUiState.update {
                                it.copy(
                                    isLoading = false,
                                    postCreateDataModel = it.postCreateDataModel.copy(mediaList = replaceMediaListItem(uploadResult.data))
                                )
                            }
                            // replaceMediaListItem is called again here, and it writes into and
                            // returns the same list object as the call above.
                            parentVM._uiState.update {
                                it.copy(
                                    isLoading = false,
                                    postCreateDataModel = it.postCreateDataModel.copy(mediaList = replaceMediaListItem(uploadResult.data))
                                )
                            }
                        }
                        is FetchDataResult.Error -> {
                            onPopUpHandle(uploadResult)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
    /**
     * Same flow as uploadEditedImage, but the edited image arrives as a ready file instead of an
     * editor result uri.
     */
    fun uploadEditedImageV2(postCreateMediaDetail: PostCreateMediaDetail, outputFile: File){
        viewModelScope.launch {
            postCreateMediaDetail.imageModel?.localUri = Uri.fromFile(outputFile).toString()
            postCreateMediaDetail.also { mediaDetail ->
                mediaDetail.uploadStatus.isSuccess = false
                mediaDetail.uploadStatus.isEditorReUpload = true
                mediaDetail.file = outputFile
                uploadToImageServiceUseCase(mutableListOf(postCreateMediaDetail)).collect { uploadResult ->
                    when(uploadResult){
                        is FetchDataResult.Success -> {
                            _previewGalleryUiState.update {
                                it.copy(
                                    isLoading = false,
                                    postCreateDataModel = it.postCreateDataModel.copy(mediaList = replaceMediaListItem(uploadResult.data))
                                )
                            }
                            parentVM._uiState.update {
                                it.copy(
                                    isLoading = false,
                                    postCreateDataModel = it.postCreateDataModel.copy(mediaList = replaceMediaListItem(uploadResult.data))
                                )
                            }
                        }
                        is FetchDataResult.Error -> {
                            onPopUpHandle(uploadResult)
                        }
                        else -> {}
                    }
                    // Runs after every emitted result, success or error, so loading and
                    // editImageObject are cleared either way.
                    setFinishEditImage()
                }
            }
        }
    }
    /**
     * Loading is switched on first and stays on until setFinishEditImage runs, either from the
     * error branch here or from the view after editing.
     */
    fun setImageToEdit(context: Context, postCreateMediaDetail: PostCreateMediaDetail){
        setLoading(true)
        viewModelScope.launch {
            // An item that already has a local file goes straight to the editor.
            if(postCreateMediaDetail.file != null) _previewGalleryUiState.update {
                it.copy(
                    editImageObject = postCreateMediaDetail
                )
            }
            else{
                // Without a local file, download the image first and edit the cached copy
                val downloadUrl = ImageUtils.genImagePathForImageService(postCreateMediaDetail.imageModel?.src ?: "", postCreateMediaDetail.width?.toInt() ?: 0, postCreateMediaDetail.height?.toInt() ?: 0, "1024")
                // A fresh temp file in the app cache receives the download, and the millisecond
                // timestamp keeps the file names apart.
                val outputFile = File.createTempFile("img_${System.currentTimeMillis()}", ".jpg", context.cacheDir)
                DownloadManager.download(downloadUrl, outputFile).collect {
                    when(it){
                        is DownloadStatus.Progress -> {
                            LoggerUtil.devDebugLogger("PreviewGalleryVM", "progress: ${it.progress}")
                        }
                        is DownloadStatus.Done -> {
                            LoggerUtil.devDebugLogger("PreviewGalleryVM", "Done. (file.length():${outputFile.length()})")

                            // The list read here comes from the derived flow and is then changed
                            // in place and shared by both states.
                            val newList = (previewGalleryUiState.value.postCreateDataModel.mediaList ?: mutableListOf()) as MutableList<PostCreateMediaDetail>

                            // The item is matched by its index field, not by its position in the
                            // list.
                            newList.firstOrNull { it.index == postCreateMediaDetail.index }?.let { videoMediaDetail ->
                                videoMediaDetail.also {
                                    // isCacheFile marks the file as a downloaded cache copy rather
                                    // than the user's own media.
                                    it.isCacheFile = true
                                    it.file = outputFile
                                    it.imageModel?.localUri = Uri.fromFile(outputFile).toString()
                                }
                            }

                            // Written onto the existing state objects in place instead of copying
                            // them.
                            _previewGalleryUiState.update {
                                it.apply { it.postCreateDataModel = it.postCreateDataModel.copy(mediaList = newList) }
                            }

                            parentVM._uiState.update {
                                it.apply { it.postCreateDataModel = it.postCreateDataModel.copy(mediaList = newList) }
                            }

                            ((previewGalleryUiState.value.postCreateDataModel.mediaList ?: mutableListOf()) as MutableList<PostCreateMediaDetail>).firstOrNull{ it.index == postCreateMediaDetail.index }?.let { postCreateMediaDetail ->

                                _previewGalleryUiState.update {
                                    it.copy(
                                        editImageObject = postCreateMediaDetail
                                    )
                                }
                            }
                        }
                        is DownloadStatus.Err -> {
                            // Clears loading and editImageObject first; the popup then shows with
                            // empty code and message, since NetworkError falls through
                            // onPopUpHandle's else branch.
                            setFinishEditImage()
                            onPopUpHandle(FetchDataResult.Error.NetworkError(it.hashCode(), it.t))
                        }
                    }
                }
            }

        }
    }

    /**
     * Ends an edit: hides the loading state and removes the item the view was editing.
     */
    fun setFinishEditImage(){
        _previewGalleryUiState.update {
            it.copy(
                isLoading = false,
                editImageObject = null
            )
        }
    }

    /**
     * Does nothing, not even the loading state, unless the activity is a
     * BaseSlidingMenuFragmentActivity, since the permission request lives there.
     */
    fun downloadImageToPhoneAlbum(context: Context, activity : FragmentActivity,  postCreateMediaDetail: PostCreateMediaDetail){
        if(activity !is BaseSlidingMenuFragmentActivity) return
        setLoading(true)
        viewModelScope.launch {

            // Downloads only when at least one permission is granted and none is denied; otherwise
            // loading is simply turned off.
            activity.requestMultiplePermissions.request(PermissionUtil.getPermissionArrayForDownloadImage().toSet()).also { (granted, denied) ->
                if(granted.isEmpty() || denied.isNotEmpty()) { setLoading(false) }
                else downloadFileUseCase(context, postCreateMediaDetail).collect {
                    when(it) {
                        is DownloadStatus.Progress -> LoggerUtil.devDebugLogger(
                            "PreviewGalleryVM",
                            "progress: ${it.progress}"
                        )

                        is DownloadStatus.Done -> {
                            // The media scan runs on an IO thread and reports on the main thread;
                            // loading is cleared whether the scan succeeds or fails.
                            MediaUtil.scanMedia(context, it.uri)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    LoggerUtil.devDebugLogger(
                                        "PreviewGalleryVM",
                                        "Done Done"
                                    )
                                    setLoading(false)
                                }, { e ->
                                    LoggerUtil.devDebugLogger("PreviewGalleryVM", "scanMedia failed: ${e.message}")
                                    setLoading(false)
                                })
                        }

                        is DownloadStatus.Err -> {
                            LoggerUtil.devDebugLogger(
                                "PreviewGalleryVM",
                                "DownloadStatus.Err: ${it.t}"
                            )
                            // Shows the popup, then clears loading, which onPopUpHandle has
                            // already set false too.
                            onPopUpHandle(FetchDataResult.Error.NetworkError(it.hashCode(), it.t))
                            setLoading(false)
                        }
                    }
                }
            }

        }
    }

    // Puts each given item back into the current media list at the slot named by its index
    fun replaceMediaListItem(mediaItemList : List<PostCreateMediaDetail>) : MutableList<PostCreateMediaDetail>{
        // Changes and returns the list object held in the derived state, not a copy. Example:
        // [A,B,C] with an item whose index is 1 gives [A,new,C]. An index at or past the list size
        // throws, as does any item when the list is null and a new empty list is used.
        return ((previewGalleryUiState.value.postCreateDataModel.mediaList ?: mutableListOf()) as MutableList<PostCreateMediaDetail>).apply {
            for(i in mediaItemList){
                set(i.index, i)
            }
        }
    }
}
