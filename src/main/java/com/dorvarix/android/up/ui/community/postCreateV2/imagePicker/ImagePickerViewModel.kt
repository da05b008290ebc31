/*
 * Runs an image picker screen and publishes each state change through one StateFlow that the UI
 * observes. Most setters emit Loading and then a Success holding a fresh ImagePickerModel with
 * only the changed field filled, so observers must treat each Success as a partial update rather
 * than a full snapshot. A separate mutable imagePickerModel holds state that outlives those
 * emissions: the aspect ratio read when a cropper is built, and the selected-cropper list that the
 * add, remove and update methods rebuild and then mirror into the flow. Album loading collects a
 * gallery flow, and building a cropper runs on the IO dispatcher and emits one fragment or null.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment.CustomUCropFragment
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerOutput
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerUIState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.MediaType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.PermissionType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.PopupErrorModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.UCropFragmentModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.GalleryUtil
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.ImagePickerUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ImagePickerViewModel @Inject constructor(val preferencesUtils: PreferencesUtils, val savedStateHandle: SavedStateHandle) : ViewModel() {


    /**
     * Log tag for the devDebugLogger calls in setupFragmentFlow.
     */
    private val TAG = ImagePickerViewModel::class.java.simpleName

    /**
     * Read and written directly, not through the flow. setupFragmentFlow reads currentAspectRatio
     * with !!, and nothing in this class assigns it, so a caller must set it before a cropper is
     * built.
     */
    var imagePickerModel = ImagePickerModel()

    /**
     * The flow starts in Loading, and its payload type is Any, so collectors must cast the Success
     * data themselves.
     */
    private val _imagePickerUIStateStateFlow = MutableStateFlow<ImagePickerUIState<Any>>(ImagePickerUIState.Loading)
    val imagePickerUIStateStateFlow = _imagePickerUIStateStateFlow.asStateFlow()

    /**
     * Passing false does not restore earlier data; it emits Success with an all-default model.
     */
    fun setLoading(isLoading :Boolean) {
        _imagePickerUIStateStateFlow.update { _ ->
            when (isLoading) {
                true -> ImagePickerUIState.Loading
                false->  ImagePickerUIState.Success(ImagePickerModel())
            }
        }
    }

    /**
     * The pair is (isLoading, output). The output is always null while loading is true.
     */
    fun setOutputLoading() {
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.OutputLoading(true to null)
        }
    }
    fun setOutputDone(imagePickerOutput: ImagePickerOutput) {
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.OutputLoading(false to imagePickerOutput)
        }
    }

    /**
     * Because viewModelScope dispatches on Main.immediate and a StateFlow keeps only its latest
     * value, a collector may never see the Loading that comes first.
     */
    fun setupInit(currentAspectRatio: AspectRatio, isShowButtonSettings: Boolean, selectionLimitCount :Int){
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.Loading
        }
        viewModelScope.launch {
            _imagePickerUIStateStateFlow.update { _ ->
                ImagePickerUIState.Success(ImagePickerModel(currentAspectRatio = currentAspectRatio, isShowButtonSettings = isShowButtonSettings, selectionLimitCount = selectionLimitCount))
            }

        }
    }

    /**
     * The first call for a stored preference shows a one-time hint popup instead of applying the
     * ratio. For example, the first call with a 4:5 ratio emits PopupError and drops the ratio,
     * while a second call emits Success with currentAspectRatio set to 4:5.
     */
    fun setupAspectRatio(currentAspectRatio: AspectRatio, context: Context) {
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.Loading
        }
        viewModelScope.launch {
            when (preferencesUtils.isImagePickerRatioHintShowed) {
                false -> {
                    _imagePickerUIStateStateFlow.update { _ ->
                        ImagePickerUIState.PopupError(PopupErrorModel(
                            mainText = context.getString(R.string.image_picker_warning_change_ratio_title),
                            subText = context.getString(R.string.image_picker_warning_change_ratio_message),
                            positiveButtonText = context.getString(R.string.image_picker_header_confirm)
                        ))
                    }
                    // The flag is written after the popup is emitted, so the hint appears once for
                    // each stored preference value, and every later call takes the true branch.
                    preferencesUtils.isImagePickerRatioHintShowed = true
                }

                true -> {
                    _imagePickerUIStateStateFlow.update { _ ->
                        ImagePickerUIState.Success(ImagePickerModel(currentAspectRatio = currentAspectRatio))
                    }
                }
            }
        }
    }
    fun setupIsShowButtonSettings(isShowButtonSettings: Boolean){
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.Loading
        }
        viewModelScope.launch {
            _imagePickerUIStateStateFlow.update { _ ->
                ImagePickerUIState.Success(ImagePickerModel(isShowButtonSettings = isShowButtonSettings))
            }
        }
    }
    fun setupSelectionLimitCount(selectionLimitCount: Int){
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.Loading
        }
        viewModelScope.launch {
            _imagePickerUIStateStateFlow.update { _ ->
                ImagePickerUIState.Success(ImagePickerModel(selectionLimitCount = selectionLimitCount))
            }
        }
    }
    /**
     * collectLatest keeps handling each gallery emission until the scope ends. A null emission is
     * ignored and leaves the state at Loading. If every album has null or empty mediaUris, an
     * empty album list is published.
     */
    fun getAlbumList(
        context: Context,
        selectedAlbumId: Long? = null,
    ) {

        viewModelScope.launch {
            _imagePickerUIStateStateFlow.update { _ ->
                ImagePickerUIState.Loading
            }
            GalleryUtil.getMedia(context, MediaType.IMAGE).collectLatest { albums ->
                if (albums != null) {
                    if (albums.any { !it.mediaUris.isNullOrEmpty() }) {
                        if (selectedAlbumId != null) {
                            // If no album has the given id, find returns null and no album is
                            // marked as selected. The fallback to the first album applies only
                            // when no id was passed.
                            albums.find { it.albumId == selectedAlbumId }?.isSelected = true
                        } else {
                            albums.firstOrNull()?.isSelected = true
                        }
                        _imagePickerUIStateStateFlow.update { _ ->
                            ImagePickerUIState.Success(
                                ImagePickerModel(
                                    albumList = albums.toMutableList()
                                )
                            )
                        }
                    } else {
                        _imagePickerUIStateStateFlow.update { _ ->
                            ImagePickerUIState.Success(ImagePickerModel(albumList = mutableListOf()))
                        }
                    }
                }
            }
        }
    }
    fun setFragmentLoading(isLoading: Boolean){
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.FragmentLoading(isLoading)
        }
    }
    /**
     * Calling this only builds a cold flow, and the work runs on the IO dispatcher when the flow
     * is collected. An invalid file, a failed conversion to JPG, or any exception leaves the
     * fragment null, and collectors must handle that null.
     */
    suspend fun setupFragmentFlow(context: Context, imageUri: Uri) = flow {
        var fragment: CustomUCropFragment? = null

        //ucrop only support JPG and PNG
        try {
            val imagePickerUtil = ImagePickerUtil.getInstance(context)
            // Files that are not JPG or PNG are converted first, because uCrop takes only those
            // formats. If the conversion returns null, inputUri is null and no cropper is built.
            val inputUri = if (imagePickerUtil.isImageFileValid(imageUri)) {
                if (!imagePickerUtil.isImageJPGorPNG(imageUri)) {
                    imagePickerUtil.convertImageToJPG(imageUri)?.let {
                        Uri.fromFile(it)
                    }
                } else {
                    imageUri
                }
            } else {
                null
            }
            LoggerUtil.devDebugLogger(TAG, "inputUri:" + inputUri)
            inputUri?.let {
                // The output file name includes the current time in milliseconds, so each call
                // writes a new file in the cache directory.
                val outputUri = Uri.fromFile(
                    File(
                        context.cacheDir, StringBuilder().apply {
                            append("ImagePicker-")
                            append(System.currentTimeMillis())
                            append(".jpg")
                        }.toString()
                    )
                )
                val options = UCrop.Options().apply {
                    setCompressionFormat(Bitmap.CompressFormat.JPEG)
                    setCompressionQuality(100)
                    setHideBottomControls(true)
                    setDimmedLayerColor(Color.parseColor("#000000"))
                }
                val uCrop = UCrop.of(inputUri, outputUri)
                // If currentAspectRatio is unset, !! throws a NullPointerException. The catch
                // below logs it, and null is emitted.
                uCrop.withAspectRatio(
                    imagePickerModel.currentAspectRatio!!.aspectRatioX,
                    imagePickerModel.currentAspectRatio!!.aspectRatioY
                )
                uCrop.withOptions(options)
                // If the intent has no extras, the fragment stays null.
                uCrop.getIntent(context).extras?.let {
                    // keep the original, unconverted image uri alongside the crop extras
                    it.putParcelable("com.yalantis.ucrop.LocalUri", imageUri)
                    fragment = CustomUCropFragment.newInstance(it)
                }
            }
        } catch (e: Exception) {
            LoggerUtil.devDebugLogger(TAG, "setupFragmentFlow e:" + e)
        }
        // The emit sits outside the try, so exactly one value is emitted whether or not building
        // succeeded.
        emit(fragment)
    }.flowOn(Dispatchers.IO)

    /**
     * A null list starts as an empty one. The model is appended at the end, and an equal model
     * already in the list is not rejected, so duplicates can build up.
     */
    fun addSelectedFragment(model: UCropFragmentModel) {
        val selectedFragmentList =
            ((imagePickerModel.selectedFragmentList ?: mutableListOf()) + model).toMutableList()
        imagePickerModel.selectedFragmentList = selectedFragmentList
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.Success(ImagePickerModel(selectedFragmentList = selectedFragmentList))
        }
    }
    fun removeSelectedFragment(model: UCropFragmentModel){
        // filter drops every entry equal to model, which for a data class means equal by field
        // values. If the list is null, it stays null and the emitted Success carries null.
        val selectedFragmentList = imagePickerModel.selectedFragmentList?.filter { it != model }?.toMutableList()
        imagePickerModel.selectedFragmentList = selectedFragmentList
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.Success(ImagePickerModel(selectedFragmentList = selectedFragmentList))
        }
    }
    fun updateSelectedFragment(position: Int){
        // Only clears isJustDisplay at the given position (the display-only cropper becomes a
        // selected one) and never sets it; a position outside the list changes nothing.
        val selectedFragmentList = imagePickerModel.selectedFragmentList?.mapIndexed { index, uCropFragmentModel ->
            if (index == position) {
                uCropFragmentModel.copy(isJustDisplay = false)
            } else {
                uCropFragmentModel
            }
        }?.toMutableList()
        // The stored list and the emitted Success share the same list instance, so a later change
        // to one shows in the other.
        imagePickerModel.selectedFragmentList = selectedFragmentList
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.Success(ImagePickerModel(selectedFragmentList = selectedFragmentList))
        }

    }
    /**
     * Both updates run in sequence on the calling thread, so a collector that is not already
     * running sees only the final Success.
     */
    fun setupRequestPermission(permissionType: PermissionType) {
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.Loading
        }
        _imagePickerUIStateStateFlow.update { _ ->
            ImagePickerUIState.Success(ImagePickerModel(permissionType = permissionType))
        }
    }
    fun showPopupError() {
    }
}
