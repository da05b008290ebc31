package com.dorvarix.android.up.ui.community.searchResult.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingSearchKeywordFragment
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderFragment
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment.CmuProfileFragmentListType
import com.dorvarix.android.up.ui.community.profileListing.CmuSearchResultProfileListingFragment
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTagItem
import com.dorvarix.android.up.ui.community.searchResult.`object`.getSearchRequestAITagString

/**
 * The three pages of a community keyword search, in the order of the page's buttons: posts,
 * topics, users.
 */
class CmuSearchResultViewPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    var searchKeyword: String = ""
    var segment: String = "社群"

    private var aiTagItem: CmuSearchResultTagItem? = null

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        PAGE_POST -> CmuPostListingSearchKeywordFragment.newInstance(
            CmuPostListingSliderFragment.PageType_Search_In,
            searchKeyword,
            CmuTagItem(),
            aiTagItem?.getSearchRequestAITagString() ?: ""
        )
        PAGE_TOPIC -> CmuSearchResultProfileListingFragment.newInstance(CmuProfileFragmentListType.SEARCH_RELATED_TAG, searchKeyword, segment)
        else -> CmuSearchResultProfileListingFragment.newInstance(CmuProfileFragmentListType.SEARCH_RELATED_USER, searchKeyword, segment)
    }

    /**
     * Filters the posts page by an AI tag ("全部" clears the filter); the page created later reads
     * it from here.
     */
    fun setAITag(tag: CmuSearchResultTagItem) {
        aiTagItem = tag
        // FragmentStateAdapter tags its pages "f" + item id.
        (fragment.childFragmentManager.findFragmentByTag("f${getItemId(PAGE_POST)}") as? CmuPostListingSearchKeywordFragment)
            ?.changeAITag(tag)
    }

    companion object {
        const val PAGE_POST = 0
        const val PAGE_TOPIC = 1
        const val PAGE_USER = 2
    }
}
