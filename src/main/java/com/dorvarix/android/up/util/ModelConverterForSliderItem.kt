/*
 * Maps a redeemed reward to the slider's item model. It converts rewardId to text and replaces a
 * null photo or name with an empty string, so SliderItem receives non-null strings.
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.data.network.models.jetso.RedeemedReward

object ModelConverterForSliderItem {
    fun RedeemedReward.toSliderItem(): SliderItem {
        val rewardType = this.type
        val rewardIdText: String = this.rewardId.toString()
        val photoText: String = this.photo ?: ""
        val nameText: String = this.name1 ?: ""

        // Display label for the reward type
        val rewardTypeText: String = when (this.type) {
            "coupon" -> "電子券"
            "item" -> "禮品"
            else -> ""
        }

        // The raw type is passed on unchanged beside its label. A type other than coupon or item
        // keeps its value but gets an empty label.
        return SliderItem(
            id = rewardIdText,
            image = photoText,
            title = nameText,
            type = rewardType,
            rewardTypeName = rewardTypeText
        )
    }
}
