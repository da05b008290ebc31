/*
 * Collects picker UI states from a flow and turns each into view changes or fragment calls. A
 * Success state carries an ImagePickerModel whose nullable fields act as separate updates. Each
 * non-null field goes to its own fragment handler in a fixed order, and null fields are skipped.
 * Loading states toggle overlay views, and a finished output closes the host activity with the
 * result. Popup errors show a one-button alert, while Loading and Error states are only logged.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerMasterActivity
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerOutput
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerUIState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.PermissionType
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.flow.FlowCollector

class ImagePickerStateCollector(
    private val fragment: ImagePickerFragment
): FlowCollector<ImagePickerUIState<Any>> {
    override suspend fun emit(value: ImagePickerUIState<Any>) {
        LoggerUtil.devDebugLogger(fragment.TAG, "viewModel.imagePickerUIStateStateFlow.collect")
        when(value) {
            is ImagePickerUIState.Loading -> {
                LoggerUtil.devDebugLogger(fragment.TAG, "ImagePickerUIState.Loading")
            }
            is ImagePickerUIState.OutputLoading -> {
                // OutputLoading carries an untyped pair, so both halves are cast: the first must
                // be a Boolean and the second an ImagePickerOutput or null, or the cast throws.
                val isLoading = value.pair.first as Boolean
                val output = value.pair.second as ImagePickerOutput?
                when {
                    // Only two combinations act: loading with no output shows the overlay, and not
                    // loading with an output finishes. Loading with an output, or neither, does
                    // nothing, so the overlay is never hidden here.
                    isLoading && output == null -> {
                        fragment.binding.outputLoadingLayout.visibility = View.VISIBLE
                    }

                    // Assumes the host activity is an ImagePickerMasterActivity; any other host
                    // makes this cast throw.
                    !isLoading && output != null -> {
                        (fragment.requireActivity() as ImagePickerMasterActivity).finishWithResult(output)
                    }
                }
            }
            is ImagePickerUIState.FragmentLoading -> {
                // The blocking view and progress bar are always shown or hidden together.
                if (value.isLoading) {
                    fragment.binding.loadingBlockView.visibility = View.VISIBLE
                    fragment.binding.progressBar.visibility = View.VISIBLE
                } else {
                    fragment.binding.loadingBlockView.visibility = View.GONE
                    fragment.binding.progressBar.visibility = View.GONE
                }
            }
            is ImagePickerUIState.Error -> {
                LoggerUtil.devDebugLogger(fragment.TAG, "ImagePickerUIState.Error")

            }
            is ImagePickerUIState.Success -> {
                LoggerUtil.devDebugLogger(fragment.TAG, "ImagePickerUIState.Success")
                val data = value.data
                // Success data of any other type is ignored without a log.
                if (data is ImagePickerModel) {
                    // Handlers run in this order within one state; a model with only albumList set
                    // calls just handleAlbumList.
                    data.currentAspectRatio?.let {
                        LoggerUtil.devDebugLogger(fragment.TAG, "ImagePickerUIState data.currentAspectRatio: ${it.aspectRatioTitle}")
                        fragment.handleAspectRatio(it)
                    }
                    data.isShowButtonSettings?.let {
                        LoggerUtil.devDebugLogger(fragment.TAG, "ImagePickerUIState data.isShowButtonSettings: $it")
                        fragment.handleIsShowButtonSettings(it)
                    }
                    data.selectionLimitCount?.let {
                        LoggerUtil.devDebugLogger(fragment.TAG, "ImagePickerUIState data.selectionLimitCount: $it")
                        fragment.handleSelectionLimit(it)
                    }
                    data.albumList?.let {
                        LoggerUtil.devDebugLogger(fragment.TAG, "ImagePickerUIState data.albumList.size: ${it.size}")
                        fragment.handleAlbumList(it)
                    }
                    data.permissionType?.let {
                        // Every permission type other than MEDIA is treated as a camera request.
                        when (it) {
                            PermissionType.MEDIA -> fragment.handlePermissionForMedia()
                            else -> fragment.handlePermissionForCamera()
                        }
                    }
                    data.selectedFragmentList?.let {
                        LoggerUtil.devDebugLogger(fragment.TAG, "ImagePickerUIState selectedFragmentList.size: ${it.size}")
                        fragment.handleSelectedFragmentList(it)
                    }
                }
            }
            is ImagePickerUIState.PopupError -> {
                // Null texts become empty strings, so the alert is shown even when fields are
                // missing.
                CommunityAlertDialogUtil.showAlertWithOneButton(
                    fragment.requireContext(),
                    value.popupError.mainText.orEmpty(),
                    value.popupError.subText.orEmpty(),
                    value.popupError.positiveButtonText.orEmpty()
                )
                // Only the ratio-change warning, matched by its subtext, logs an alert_pop event,
                // and it logs the warning title rather than the subtext.
                if(value.popupError.subText == fragment.getString(R.string.image_picker_warning_change_ratio_message))
                    fragment.loggingEvent("alert_pop", bundleOf("text" to fragment.getString(R.string.image_picker_warning_change_ratio_title)))
            }

        }
    }
}
