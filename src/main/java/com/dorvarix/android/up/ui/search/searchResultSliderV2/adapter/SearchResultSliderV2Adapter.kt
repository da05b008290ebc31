/*
 * Supplies the four pages of a ViewPager2 search-result slider and builds each page fragment from
 * the keyword in searchResultSliderPM. The jetso page also uses the page type from
 * searchResultSliderPM. createFragment maps position 0 to a post results fragment, 1 to a jetso
 * topic fragment, 2 to a place listing fragment and any other position to a related-user profile
 * listing. Each built fragment is kept in a field and handed back on later calls for the same
 * position rather than rebuilt. advanceSearch sets the order and content type, which the post page
 * reads once, when it is first built.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment
import com.dorvarix.android.up.ui.community.profileListing.CmuSearchResultProfileListingFragment
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicFragment
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicPM
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicV2Fragment
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDbSearchResultListingV2Fragment
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderBaseFragment
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostFragment

class SearchResultSliderV2Adapter(
    val fragment: SearchResultSliderBaseFragment,
    lifecycle: Lifecycle,
    val searchResultSliderPM: SearchResultSliderPM
    ) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    /**
     * Read only when the post page is built, and a null value is passed on as an empty string.
     */
    var order: String? = ""
    var contentType: String? = ""

    private var jetsoFragment: JetSoSearchResultTopicFragment? = null
    private var contentFragment: SearchResultPostFragment? = null
    private var placeFragment: Fragment? = null
    private var userFragment: CmuProfileListingFragment? = null

    /**
     * createFragment sends every position from 3 up to the same user page, so with this count
     * positions 0 to 3 give four distinct pages.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {

        Log.d("SearchResultSliderV2Adapter", "searchResultSliderPM: $searchResultSliderPM")

        return if (position == 0) {
            Log.d("SearchResultSliderV2Adapter", "position: 0")

            // The Elvis operator returns the cached fragment, and a new one is built only when the
            // field is null; also stores it so later calls for position 0 reuse the same instance.
            contentFragment ?: SearchResultPostFragment(
                keyword = searchResultSliderPM.keyword,
                order = order ?: "",
                contentType = contentType ?: ""
            ).also { contentFragment = it }
        } else if (position == 1) {
            // A fixed label string is passed along with the keyword and the page type.
            jetsoFragment ?: JetSoSearchResultTopicV2Fragment.newInstance(
                JetSoSearchResultTopicPM(searchResultSliderPM.keyword, "\u512a\u60e0", searchResultSliderPM.pageType)
            ).also { jetsoFragment = it }
        } else if (position == 2) {
            placeFragment ?: PlaceDbSearchResultListingV2Fragment.create(searchResultSliderPM.keyword).also { placeFragment = it }
        } else {
            userFragment ?: CmuSearchResultProfileListingFragment.newInstance(CmuProfileListingFragment.CmuProfileFragmentListType.SEARCH_RELATED_USER, searchResultSliderPM.keyword, "\u7528\u6236").also { userFragment = it }
        }
    }

    // Filters only take effect before the content page has been created
    fun advanceSearch(order: String, contentType: String) {
        Log.d("SearchResultSliderV2Adapter", "advanceSearch order: $order, contentType: $contentType")
        // The post page copies order and contentType when it is constructed, so values stored
        // after that could never reach it.
        if (contentFragment == null) {
            this.order = order
            this.contentType = contentType
        }
    }


}
