package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

/**
 * Which kind of media the picker lists and returns.
 */
enum class MediaType {
    IMAGE, VIDEO
}
