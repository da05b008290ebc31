/*
 * Plain data record holding an image's group, identifier, name and path as strings.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

data class AllImageData(
    var data_group: String = "",
    var identifier: String = "",
    var name: String = "",
    var path: String = ""
)
