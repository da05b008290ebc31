/*
 * Holds the filters and paging for a reward list screen, together with how the page was entered
 * and its display status. It is parcelable so the state can travel between Android components.
 */
package com.dorvarix.android.up.ui.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardListPM(
    var segment: String = "",
    var landingPageUrl: String = "",
    var tagId: String = "all",
    var type: String = "all",
    var customSort:String="1",
    var keyword: String = "",
    var merchantId: String = "",
    var menuListId: String ="",
    var page: Int = 0,
    var pageType: PageType = PageType.JetSoPageIn,
    var merchantProfileName: String = "",
    var rewardPageStatus: RewardPageStatus = RewardPageStatus.Normal,
    var screenName: String? = "",
    var isOwner:String?=""
) : Parcelable {

    enum class PageType {
        DeepLinkIn, JetSoPageIn, MerchantProfileIn, SearchIn, RewardListIn
    }

    enum class RewardPageStatus {
        Normal, Search, JetSoSearch, Theme
    }
}
