/*
 * Carries picked media as URI strings plus their media type, both nullable.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

data class ImagePickerOutput(
    var outputUriList: List<String>? = null,
    var mediaType: MediaType? = null
)
