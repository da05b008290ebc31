package com.dorvarix.android.up.ui.tv.videoListing.data

/**
 *  [ShortVideoListingBottomSheetPageModel] for ShortVideo to hold basic info
 */
data class ShortVideoListingBottomSheetPageModel(
    var channelName: String? = "",
    var channelIcon: String? = "",
    var tag: String? = "",
    var channelDesc: String = "",
    var videoSeriesName: String = "",
    var isHashTag: Boolean = false
)
