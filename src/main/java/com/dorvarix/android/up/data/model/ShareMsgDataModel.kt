/*
 * Holds three mutable share fields, each an empty string unless set.
 */
package com.dorvarix.android.up.data.model

data class ShareMsgDataModel(
    var shareUrl: String = "",
    var shareUrlTitle: String = "",
    var shareUrlRemark: String = ""
)
