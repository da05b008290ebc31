/*
 * Mutable record of one asset: an id, group names and three string-keyed maps, all empty by
 * default.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.model

data class Asset(
    var id: String = "",
    var groups: MutableList<String> = mutableListOf(),
    var label: HashMap<String, Any> = HashMap(),
    var tags: HashMap<String, Any> = HashMap(),
    var meta: HashMap<String, Any> = HashMap()
)
