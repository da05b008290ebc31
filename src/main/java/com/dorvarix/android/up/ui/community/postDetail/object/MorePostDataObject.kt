package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel

/**
 *  The data model is return from the query result
 *  Data model of post detail
 */
data class MorePostDataObject(
    var content: String? = "",
    var title: String? = "",
    var userName: String? = "",
    var displayTime:String? = "",
    var postId:String? = "",
    var userId: String? = "",
    var mainTagId: String? = "",
    var mainTagName: String? = "",
    var postDataMediaList: List<CmuPostMediaDataModel>?=null
)
