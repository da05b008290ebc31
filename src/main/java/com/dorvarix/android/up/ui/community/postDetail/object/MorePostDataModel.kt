package com.dorvarix.android.up.ui.community.postDetail.`object`

/**
 *  Model of post detail fragment
 */
data class MorePostDataModel(
    var itemList: MutableList<MorePostDataObject>? = arrayListOf()
)
