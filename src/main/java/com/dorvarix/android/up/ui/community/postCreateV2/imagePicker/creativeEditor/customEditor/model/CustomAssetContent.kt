/*
 * Groups Asset records under a version and an id, all empty by default.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.model

data class CustomAssetContent(
    var version: String = "",
    var id: String = "",
    var assets: MutableList<Asset> = mutableListOf()
)
