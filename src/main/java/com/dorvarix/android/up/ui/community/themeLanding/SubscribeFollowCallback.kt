/*
 * Keeps the subscribe adapter's data in step with a follow button by updating the matching item's
 * subscribed flag.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeAdapter
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView

internal class SubscribeFollowCallback(
    private val adapter: CmuThemeSubscribeAdapter?,
    private val currentItem: CmuThemeSubscribeModel
): CmuFollowView.CmuFollowViewCallback() {
    override fun isFollowStatus(isFollowed: Boolean) {
        // Only the first item with a matching id is updated; a null adapter, a null list or no
        // match changes nothing.
        adapter?.dataList?.find { it.id == currentItem.id }?.isSubscribed = isFollowed
    }
}
