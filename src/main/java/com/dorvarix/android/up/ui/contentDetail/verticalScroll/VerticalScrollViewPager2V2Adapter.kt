/*
 * Pages through a vertical-scroll listing and builds one fragment for each ScrollItem, chosen by
 * the item's displayType string. The caller sets the listing through a mutable property.
 * tagBarTitle is passed to every article page.
 */
package com.dorvarix.android.up.ui.contentDetail.verticalScroll

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageFragment
import com.dorvarix.android.up.ui.contentDetail.verticalScroll.data.ScrollItem
import com.dorvarix.android.up.ui.contentDetail.verticalScroll.data.VerticalScrollListingData

class VerticalScrollViewPager2V2Adapter(
    private val tagBarTitle: String,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Stays null until the caller assigns it. The default setter sends no change notification.
     */
    var verticalScrollListingData: VerticalScrollListingData? = null

    /**
     * A null listing or a null scrollListing gives zero pages.
     */
    override fun getItemCount(): Int = verticalScrollListingData?.scrollListing?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        // A null item here means either the listing is null or the list element itself is null.
        val currentScrollItem: ScrollItem? = verticalScrollListingData?.scrollListing?.get(position)
        return if (currentScrollItem != null) {
            when (currentScrollItem.displayType) {
                "CommunityLastPage" -> {
                    // A missing tagStr becomes an empty string.
                    CommunityEndingPageFragment
                        .newInstance(currentScrollItem.tagStr ?: "")
                }

                "MainArticle",
                "SubArticle" -> {
                    // Main and sub articles use the same fragment type. The displayType is passed
                    // inside ChannelArticleV3PM, and a missing id or signatureCode becomes an
                    // empty string.
                    ChannelArticleV3Fragment.newInstance(
                        tagBarTitle,
                        currentScrollItem.articleModelV2,
                        ChannelArticleV3PM(
                            currentScrollItem.displayType,
                            currentScrollItem.id ?: "",
                            currentScrollItem.signatureCode ?: ""
                        )
                    )
                }

                else -> Fragment()
            }
        } else {
            // Unknown display types and null items get an empty Fragment, so every position still
            // has a page.
            Fragment()
        }
    }
}
