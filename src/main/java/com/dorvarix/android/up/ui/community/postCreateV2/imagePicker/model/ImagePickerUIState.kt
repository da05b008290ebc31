/*
 * Sealed set of picker screen states; OutputLoading pairs a loading flag with the output it may
 * carry, while the others carry data, a popup error or a message.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

sealed class ImagePickerUIState<out T> {
        object Loading : ImagePickerUIState<Any>()
        data class FragmentLoading<out T>(val isLoading: Boolean) : ImagePickerUIState<T>()
        data class OutputLoading<out T>(val pair: Pair<Boolean, ImagePickerOutput?>) : ImagePickerUIState<T>()
        data class Success<out T>(val data: T) : ImagePickerUIState<T>()
        data class PopupError<out T>(val popupError: PopupErrorModel) : ImagePickerUIState<T>()
        data class Error<out T>(val message: String) : ImagePickerUIState<T>()
    }
