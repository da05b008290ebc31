package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.Author

/**
 * The nullable fields default to null. authorListStr and motomoChannelCode are mutable and start
 * empty, so they can be filled after construction.
 */
data class TitleV2ViewHolderDataModel(
    val title: String? = null,
    val channelName: String? = null,
    val displayChannelIcon: String? = null,
    val displayDateString: String? = null,
    val isBlog: Boolean = false,
    val isColumnArt: Boolean = false,
    val authorName : String? = null,
    val authorList: List<Author>? = null,
    var authorListStr: String = "",
    var motomoChannelCode: String = "",
    val fbChannelName: String = ""
)
