/*
 * Declares the events a subscribe row reports: a follow button tap, which also carries a
 * CmuFollowView that may be null and the adapter that bound the row, and a leaderboard tap. Both
 * events carry the row position, the item and the section model.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView

interface CmuThemeSubscribeCallback {
    fun onCmuThemeSubscribeBtnClick(viewHolderPos: Int, cmuFollowView: CmuFollowView?, currentItem: CmuThemeSubscribeModel, adapter: CmuThemeSubscribeAdapter, genAdapterModel: GenAdapterModel)
    fun onCmuThemeLeaderboardClick(viewHolderPos: Int, currentItem: CmuThemeSubscribeModel, genAdapterModel: GenAdapterModel)
}
