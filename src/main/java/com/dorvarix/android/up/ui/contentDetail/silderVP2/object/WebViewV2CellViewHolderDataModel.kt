package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

/**
 * One HTML block of an article body, shown by WebViewV2CellViewHolder.
 */
data class WebViewV2CellViewHolderDataModel(
    val content: String = ""
)
