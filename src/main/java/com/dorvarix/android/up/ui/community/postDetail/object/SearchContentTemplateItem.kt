/*
 * Holds one content template's id, name and content text.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class SearchContentTemplateItem(
    var id: String = "",
    var name: String = "",
    var content: String = ""
)
