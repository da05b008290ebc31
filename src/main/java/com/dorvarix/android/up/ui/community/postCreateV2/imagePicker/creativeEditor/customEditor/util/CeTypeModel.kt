/*
 * Pairs a required type with image and scene URLs that default to empty.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util

data class CeTypeModel (
    var type: String,
    var imageUrl: String = "",
    var sceneUrl: String = "",
)
