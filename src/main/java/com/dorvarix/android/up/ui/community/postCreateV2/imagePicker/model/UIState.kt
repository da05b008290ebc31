package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

/**
 * Loading, data and error are independent fields; nothing here stops more than one being set at
 * once.
 */
data class UIState<T>(
    val loading: Boolean, // Flag to indicate loading state
    val data: T? = null,       // Holds the data after a successful operation
    val error: String? = null   // Holds an error message if the operation fails
)
