package com.dorvarix.android.up.ui.community.mainLanding.detail.follow

import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeAdapter
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView

/**
 * Writes a theme's new subscribe state into the adapter's row with the same id.
 */
internal class CmuThemeSubscribeFollowCallback(
    private val adapter: CmuThemeSubscribeAdapter?,
    private val currentItem: CmuThemeSubscribeModel
) : CmuFollowView.CmuFollowViewCallback() {
    override fun isFollowStatus(isFollowed: Boolean) {
        adapter?.dataList?.find { it.id == currentItem.id }?.isSubscribed = isFollowed
    }
}
