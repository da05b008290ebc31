/*
 * Applies each preview gallery UI state to the fragment: one branch is picked from the state's
 * flags, then the error popup, loading and upload-loading views are refreshed for every state. The
 * flags are tested in order, so isInitLoading wins over isExit, which wins over isOpenImagePicker;
 * a state with none of them set only redraws the shown image and its settings layout. Picker
 * results flow back through the parent view model, which uploads selected images with the gallery
 * view model passed in.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import androidx.core.os.bundleOf
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerOutput
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.MediaType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.toUriList
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.ImagePickerUtil
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class PreviewGalleryStateCollector(
    private val fragment: PreviewGalleryFragment,
    private val scope: CoroutineScope
) : FlowCollector<PreviewGalleryUiState> {
    override suspend fun emit(previewGalleryUiState: PreviewGalleryUiState) {
        LoggerUtil.devDebugLogger(
            fragment.TAG,
            "viewModel.uiState.collect previewGalleryUiState:$previewGalleryUiState"
        )

        with(previewGalleryUiState) {
            when {
                // On the first state this builds the slider and list from postCreateDataModel and
                // sets up the tooltip, then calls offInitFlow once setup is done.
                isInitLoading -> {
                    LoggerUtil.devDebugLogger(
                        fragment.TAG,
                        "viewModel.uiState.collect isInitLoading"
                    )
                    fragment.initImageSlider(postCreateDataModel)
                    fragment.initRV()
                    fragment.setUpMediaSlider(postCreateDataModel)
                    fragment.setupRV(postCreateDataModel)
                    fragment.initToolTip(this)
                    fragment.previewGalleryVM.offInitFlow()
                }

                // On exit this logs media_delete when lastMedia is set, then leaves the screen;
                // the view updates below still run afterwards.
                isExit -> {
                    // !!! Logging Event !!!
                    if (this.lastMedia != null) {
                        // Maps mediaType to the logged item value: image and video pass through,
                        // and any other type is logged as an empty string.
                        val isVideo = Pair("item", when (this.lastMedia!!.mediaType) {
                            "image" -> "image"
                            "video" -> "video"
                            else -> ""
                        })
                        fragment.loggingEvent("media_delete", bundleOf(isVideo))
                    }
                    // !!! Logging Event !!!

                    fragment.navBackPressed()
                }

                isOpenImagePicker -> {
                    with(fragment) {
                        // The triple from the parent view model, built from the current media
                        // list, supplies the picker's three arguments.
                        parentVM.getImagePickerTriple(postCreateDataModel.mediaList).apply {
                            ImagePickerUtil.getInstance(this@with.requireContext())
                                .openImagePicker(first, second, third)
                                .collectLatest { imagePickerOutput: Any? ->
                                    if (imagePickerOutput is ImagePickerOutput) {
                                        // do not need to worry null exception, imagePickerOutput?.mediaType
                                        val mediaType = imagePickerOutput?.mediaType
                                        val uriList = imagePickerOutput!!.outputUriList.toUriList()

                                        // Nothing is uploaded when no URIs were picked or the
                                        // media type is null.
                                        if (uriList.isNullOrEmpty().not() && mediaType != null) {
                                            when (imagePickerOutput.mediaType) {
                                                MediaType.IMAGE -> {
                                                    // Only image picks are uploaded here.
                                                    parentVM.uploadImage(
                                                        uriList,
                                                        previewGalleryVM
                                                    )
                                                }
                                                MediaType.VIDEO -> {

                                                }
                                                else -> {}
                                            }
                                        }
                                    }
                                }
                            previewGalleryVM.offPickerEntryFlow()
                        }
                    }
                    fragment.setDisplayImageOfPosition(this)
                    fragment.setImageSettingsLayout(this)
                }

                else -> {
                    fragment.setDisplayImageOfPosition(this)
                    fragment.setImageSettingsLayout(this)
                }
            }

            // Runs after every branch, including exit, so the error and loading views follow each
            // state.
            fragment.onErrorPopHandle(fragment.requireContext(), this)
            fragment.handleLoadingView(this)
            fragment.handleUploadImageLoadingView(this)
        }
    }
}
