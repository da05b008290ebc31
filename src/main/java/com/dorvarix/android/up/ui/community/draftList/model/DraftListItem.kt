/*
 * Holds one draft post row: its id, optional date, image, title and content, plus two mutable
 * selection flags.
 */
package com.dorvarix.android.up.ui.community.draftList.model

data class DraftListItem(
    var postId:String,
    var date:String? = null,
    var imgUrl:String? = null,
    var title:String? = null,
    var content:String? = null,
    var selected :Boolean = false,
    var allSelected:Boolean = false
) {
}
