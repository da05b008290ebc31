/*
 * Handles a tap on a calendar post. Reward posts log a gift_tap analytics event and open the
 * reward detail page. Any other post sends a content-tap push log, then collects the view model's
 * article-list flow into a collector built for the tapped item.
 */
package com.dorvarix.android.up.ui.general.mainList

import android.os.Bundle

import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarModel
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

internal suspend fun GenMainListFragment.handleJsCalPostClick(
    currentItem: JetSoCalendarArticleModel,
    searchTagName: String,
    isPinToDayList: Boolean,
    itemData: JetSoCalendarModel,
) {
    val titleToday = "今日Chill抵"
    // Only the exact string "reward" takes this branch, so a null postType goes to the else
    // branch.
    if(currentItem.postType == "reward"){
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "listing")
        bundle.putString("content_type", currentItem.postType ?: "")
        bundle.putString("main_tab", searchTagName)
        bundle.putString("gift_id", currentItem.id)
        bundle.putString("gift_name", currentItem.title)
        // A post pinned to the day list gets the today label, and any other post gets the
        // next-seven-days label.
        bundle.putString("segment", if(isPinToDayList) titleToday else "未來7日")

        // When firebaseAnalytics is null, no event is logged, but navigation still happens.
        firebaseAnalytics?.logEvent("gift_tap", bundle)

        ToPageUtil.toRewardDetailPage(requireActivity(), "", currentItem.id, "", "")
    }
    else {
        PushLogUtil.getInstance(requireContext())
            .contentTap(
                null,
                "listing",
                null,
                null,
                currentItem.title,
                currentItem.id,
                if (isPinToDayList) titleToday else "未來7日",
                searchTagName
            )
        // collect returns only when the flow completes, so this function stays suspended until
        // then.
        gmlViewModel.genArtListForDetailInJSCalendar(
            currentItem,
            itemData,
            isPinToDayList
        ).collect(JetSoCalPostCollector(this, currentItem))
    }
}
