/*
 * Mutable holder for one channel article slider page's fields. defaultErrCase and errMsg are
 * defaulted, so callers may omit error details.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

data class ChannelArticleV2FragmentDataModel(
    var id: String,
    var signatureDetail: String,
    var headline:String,
    var tags: String,
    var imageUrl: String,
    var postType: String,
    var displayChannelIcon: String,
    var displayChannelValue: String,
    var fbMainTabName: String,
    var fbSubTabName: String,
    var defaultErrCase: Boolean = false,
    var errMsg: String = ""
)
