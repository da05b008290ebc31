/*
 * One detail row: an Int title, text content, and a hyperlink that is null unless given.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model

data class RedeemedRewardDetailListItem(
    val titleSrc: Int,
    val content: String,
    val hyperlink: RedeemedRewardDetailHyperlink? = null
)
