/*
 * Supplies the pages of a ViewPager2 search-result slider, choosing them from the fields of the
 * shared SearchResultSliderPM. At construction the adapter turns pageType, jetsoResultType and
 * onlyContent into a list of string keys, one per page, and the list's size is the page count.
 * When ViewPager2 asks for a page, createFragment matches that position's key back to a fragment
 * and builds it from the model's keyword, tabType, url and related fields. Most keys are fragment
 * class names; several GenMainListFragment pages use prefixed names so each prefix can select a
 * different listing type. Tab labels come from the host fragment's getTabText.
 */
package com.dorvarix.android.up.ui.search.searchResultSlider.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerFragment
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingFragment
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingPM
import com.dorvarix.android.up.ui.jetso.searchResultNews.JetSoSearchResultNewsFragment
import com.dorvarix.android.up.ui.jetso.searchResultNews.JetSoSearchResultNewsPM
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicFragment
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicPM
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment
import com.dorvarix.android.up.ui.reward.RewardListFragment
import com.dorvarix.android.up.ui.reward.RewardListPM
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderBaseFragment
import com.dorvarix.android.up.ui.tv.searchResult.TVSearchResultFragment

class SearchResultSliderAdapter(
    val fragment: SearchResultSliderBaseFragment,
    lifecycle: Lifecycle,
    val searchResultSliderPM: SearchResultSliderPM,
) :
    FragmentStateAdapter(fragment.childFragmentManager, lifecycle){

    /**
     * Assigned only in init, so the page set is fixed for the adapter's lifetime even if the
     * shared model changes afterwards.
     */
    var fragmentTypeList: MutableList<String> = ArrayList<String>()
        private set
    init {
        Log.d("SearchResultSliderAdapter", "Model: $searchResultSliderPM")
        Log.d("SearchResultSliderAdapter", "keyword: ${searchResultSliderPM.keyword}")

        // Built once here, so a later change to the model, such as the one gotoJetsoResultPage
        // makes, does not change this adapter's pages.
        fragmentTypeList = buildFragmentTypeList()
    }

    private fun buildFragmentTypeList(): MutableList<String> {
        // Branches that return build the whole list themselves; the empty branches (placeDB,
        // general, tv, cmu, jetSo) fall through to the onlyContent choice below, and any other
        // pageType, null included, yields an empty list and zero pages.
        when (searchResultSliderPM.pageType) {
            "columnArticle" -> {
                return mutableListOf("ColumnArt${GenMainListFragment::class.java.name}")
            }
            "placeDB" -> {

            }
            "general" -> {

            }

            "jetSoResult" -> {
                // A null or unrecognised jetsoResultType falls to the topic page, so jetSoResult
                // always produces exactly one page.
                val type = when (searchResultSliderPM.jetsoResultType) {
                    "news" -> JetSoSearchResultNewsFragment::class.java.name
                    "merchant" -> MerchantListingFragment::class.java.name
                    "reward" -> RewardListV2Fragment::class.java.name
                    else -> JetSoSearchResultTopicFragment::class.java.name
                }

                return mutableListOf(type)
            }
            "channel" -> {
                return mutableListOf("Channel${GenMainListFragment::class.java.name}")
            }

            "tv" -> {

            }
            "cmu" -> {

            }
            "jetSo" -> {

            }
            else -> {
                return ArrayList()
            }
        }

        // Reached only from the empty branches. For example, pageType "placeDB" with onlyContent
        // false gives five keys, so getItemCount is 5 and position 2 becomes the community result
        // pager.
        return if (!searchResultSliderPM.onlyContent) {
            mutableListOf(
                "article" + GenMainListFragment::class.java.name,
                "video" + GenMainListFragment::class.java.name,
                CmuSearchResultViewPagerFragment::class.java.name,
                JetSoSearchResultTopicFragment::class.java.name,
                PlaceDBSearchResultListingFragment::class.java.name
            )
        } else {
            // The bare class name matches no branch in createFragment, so it ends in the else case
            // as a general SearchArticle listing.
            mutableListOf(
                GenMainListFragment::class.java.name,
            )
        }
    }

    override fun getItemCount(): Int {
        return fragmentTypeList.size
    }

    /**
     * ViewPager2 calls this with positions from 0 to getItemCount() - 1; an index outside
     * fragmentTypeList's range would throw.
     */
    override fun createFragment(position: Int): Fragment {
        Log.d("SearchResultSliderAdapter", "fragmentTypeList : $fragmentTypeList")
        var genList: Fragment?
        val type = fragmentTypeList[position]

        genList = when (type) {
            // Passes the slider's own pageType on, so the topic page receives "jetSoResult" or the
            // multi-tab page type, depending on which list produced this key.
            JetSoSearchResultTopicFragment::class.java.name -> {
                JetSoSearchResultTopicFragment.newInstance(
                    JetSoSearchResultTopicPM(
                        searchResultSliderPM.keyword, "全部",
                        searchResultSliderPM.pageType
                    )
                )
            }
            RewardListFragment::class.java.name -> {
                // Takes a keyword already defaulted to an empty string when the model's keyword is
                // null.
                RewardListFragment.newInstance(
                    landingUrl = "",
                    tagId = "all",
                    type = "all",
                    keyword = searchResultSliderPM.keyword ?: "",
                    deepLinkCall = false,
                    jetSoPageCall = true,
                    rewardPageStatus = RewardListFragment.Companion.RewardPageStatus.JetSoSearch,
                    segment = "獎賞"
                )
            }
            RewardListV2Fragment::class.java.name -> {
                RewardListV2Fragment.newInstance(
                    RewardListPM(
                        segment = "獎賞",
                        keyword = searchResultSliderPM.keyword ?: "",
                        pageType = RewardListPM.PageType.JetSoPageIn,
                        rewardPageStatus = RewardListPM.RewardPageStatus.JetSoSearch
                    )
                )
            }
            MerchantListingFragment::class.java.name -> {
                MerchantListingFragment.newInstance(
                    MerchantListingPM().apply {
                        mSearchName = searchResultSliderPM.keyword
                        pageType = "search"
                        fbSegment = "商戶"
                    }
                )
            }
            JetSoSearchResultNewsFragment::class.java.name -> {
                JetSoSearchResultNewsFragment.newInstance(
                    JetSoSearchResultNewsPM().apply {
                        // The label makes the right-hand side read the adapter's model rather than
                        // a member of the JetSoSearchResultNewsPM receiver inside apply.
                        this.keyWord = this@SearchResultSliderAdapter.searchResultSliderPM.keyword
                        fbSegment = "消息"
                    }
                )
            }
            TVSearchResultFragment::class.java.name -> {
                TVSearchResultFragment.newInstance(
                    searchResultSliderPM.keyword,
                    searchResultSliderPM.tabType, searchResultSliderPM.keyword,
                    searchResultSliderPM.url, searchResultSliderPM.deepLinkVideoSeriesName
                )
            }

            "article" + GenMainListFragment::class.java.name -> {
                // The tab label comes from the host's getTabText, which the base fragment returns
                // as an empty string unless a subclass overrides it.
                GenMainListFragment.newInstance(
                    "", "", "", "",
                    GenMainListFragment.GenListingType.SearchArticleOnly,
                    searchResultSliderPM.keyword, searchResultSliderPM.tabType,
                    searchResultSliderPM.tagClickType,
                    fragment.getTabText(position)
                )
            }

            "video" + GenMainListFragment::class.java.name -> {
                GenMainListFragment.newInstance(
                    "", "", "", "",
                    GenMainListFragment.GenListingType.SearchVideoOnly,
                    searchResultSliderPM.keyword, searchResultSliderPM.tabType,
                    searchResultSliderPM.tagClickType,
                    fragment.getTabText(position)
                )

            }
            CmuSearchResultViewPagerFragment::class.java.name -> {
                CmuSearchResultViewPagerFragment.newInstance(
                    searchResultSliderPM.keyword, true, fragment.getTabText(position)
                )
            }

            "ColumnArt" + GenMainListFragment::class.java.name -> {
                // Differs from the article and video pages in passing the model's url as the
                // second argument and using the SearchColumnArticle listing type.
                GenMainListFragment.newInstance(
                    "", searchResultSliderPM.url, "", "",
                    GenMainListFragment.GenListingType.SearchColumnArticle,
                    searchResultSliderPM.keyword, searchResultSliderPM.tabType,
                    searchResultSliderPM.tagClickType,
                    fragment.getTabText(position)
                )

            }


            PlaceDBSearchResultListingFragment::class.java.name -> {
                PlaceDBSearchResultListingFragment.create(searchResultSliderPM.keyword)
            }
            "Channel" + GenMainListFragment::class.java.name -> {
                // Uses the shorter newInstance form that starts with the channel name instead of
                // four leading strings.
                GenMainListFragment.newInstance(
                    searchResultSliderPM.fbChannelName,
                    GenMainListFragment.GenListingType.SearchChannel,
                    searchResultSliderPM.keyword, searchResultSliderPM.tabType,
                    searchResultSliderPM.tagClickType,
                    fragment.getTabText(position)
                )
            }

            else -> {
                // Reached by the plain class name that onlyContent produces, and by any string
                // no branch above matches.
                GenMainListFragment.newInstance(
                    "", "", "", "",
                    GenMainListFragment.GenListingType.SearchArticle,
                    searchResultSliderPM.keyword, searchResultSliderPM.tabType,
                    searchResultSliderPM.tagClickType,
                    fragment.getTabText(position)
                )
            }
        }
        return genList
    }


}
