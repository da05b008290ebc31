/*
 * A community search screen that lifts its header below the status bar, loads search data for the
 * tag passed in its navigation arguments and sends result taps to tag, profile, post-detail,
 * search-result or post-listing screens. Each tap also logs a Firebase Analytics event. The hot
 * tags from the whole-page query are kept in tagList, and hot-word lookups read it, so a keyword
 * can only map to a tag once that data has arrived. The order is fixed: onViewCreated requests the
 * tag's search data, and every result the observer receives triggers the recommendation-list
 * request.
 */
package com.dorvarix.android.up.ui.community.search

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.amazonaws.appSync.model.CmuSearchFragmentQuery
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.postType
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.search.jetso.SearchJetsoFragment
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment through the generated Hilt_SearchCmuFragment base that it
 * extends.
 */
@AndroidEntryPoint
class SearchCmuFragment : Hilt_SearchCmuFragment() {


    val args: SearchCmuFragmentArgs by navArgs()
    override val viewModel: SearchCmuApoVM by viewModels()
    override var enableSearchResultCollapse = false
    override var guessYourThink = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header gets a top margin equal to the status bar height so it sits under the bar,
        // not behind it.
        val statusBarHeight = ScreenInfoUtil.getStatusBarHeight(context)
        val searchHeaderView = view.findViewById<LinearLayout>(R.id.searchHeader)!!
        val searchHeaderViewParams =
            searchHeaderView.layoutParams as ConstraintLayout.LayoutParams
        searchHeaderViewParams.setMargins(0, statusBarHeight, 0, 0)
        searchHeaderView.layoutParams = searchHeaderViewParams

        // A missing tagId is sent as an empty string, so the request is always made.
        viewModel.getSearchCmuData(args.tagId?:"")
    }
    override fun initLiveData() {
        super.initLiveData()


        // Runs on every emission: the hot tags are stored only when the list is non-empty, and the
        // recommendation list is fetched even when the emitted value is null.
        viewModel.cmuSearchQueryWholePageLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (
                    it.data?.searchHotTags()?.list()?.isNotEmpty() == true
                ) {
                    // When an empty list arrives, tagList keeps its earlier value instead of being
                    // cleared.
                    tagList = it.data?.searchHotTags()?.list()
                }
            }
            viewModel.getSearchRemList(
                requireContext(),
                isTVFlow,
                deviceId,
                userId
            )
        }
    }


    private fun gotoTagPage(
        tagName: String?,
        tagId: String?,
        morePostDataObject: MorePostDataObject,
        position: Int
    ) {
        // Navigation needs both id and name, so a tap on a tag missing either does nothing; the
        // post object and position are not used here.
        if (tagId.isNullOrEmpty() || tagName.isNullOrEmpty()) return
         InternalDeepLink(requireView()).goCmuThemeLandingFragment(tagId, tagName)
    }

    private fun gotoProfilePage(
        userId: String?,
        morePostDataObject: MorePostDataObject,
        position: Int
    ) {
        // An empty or null user id means no profile navigation.
        if (userId.isNullOrEmpty()) return

        InternalDeepLink(requireView()).goCmuProfileLandingFragment(userId, false)
    }

    override fun cmuHotPostTagClickAction(
        tagId: String,
        TagName: String,
        morePostDataObject: MorePostDataObject,
        position: Int
    ) {
        // Logging runs before the id checks in gotoTagPage, so a topic tap may be logged even when
        // no navigation follows.
        pingPostTopicTap(morePostDataObject, position)
        gotoTagPage(TagName, tagId, morePostDataObject, position)
    }

    override fun cmuHotPostUsernameClickAction(
        username: String,
        userId: String,
        morePostDataObject: MorePostDataObject,
        position: Int
    ) {

        pingPostUsernameTap(morePostDataObject, position)
        gotoProfilePage(userId, morePostDataObject, position)
    }

    override fun searchHeaderBackAction(view: View) {
        navBackPressed()
    }

    override fun setupSearchBarView() {
        // With no tag name in the arguments, the hint falls back to the escaped default text in
        // place of the tag name.
        val searchText =
            if (args.tagName.isEmpty()) "\u793e\u7fa4" else args.tagName
        view?.findViewById<AppCompatEditText>(R.id.searchBarView)?.hint =
            "\u641c\u5c0b\u300c${searchText}\u300d\u5167\u5bb9"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Null until the first non-empty hot tag list arrives, and never reset afterwards.
     */
    var tagList: List<CmuSearchFragmentQuery.List>? = null
    // Returns the name of the first hot tag whenever any hot tags are loaded
    private fun searchTagIdByTagName(tagName: String?): String {
        // Stays empty when tagName is null or empty, or when tagList is null or empty, and callers
        // treat that empty result as "no match".
        var tagId = ""
        if (!tagName.isNullOrEmpty()) {
            tagList?.let { tags ->
                if (tags.isNotEmpty()) {
                    val matchedTags = tags.filter {
                        it?.fragments()?.cmuTagDetail()?.fragments()
                            ?.cmuTagBase()?.name().equals(tagName, true)
                    }
                    tagId = tags[0].fragments().cmuTagDetail().fragments().cmuTagBase().name()
                }
            }
        }
        return tagId
    }

    override fun cmuHotPostClickAction(
        postId: String?,
        tagId: String?,
        morePostDataObject: MorePostDataObject,
        row: Int
    ) {
        // The ids are checked before logging, so a post tap missing either one is neither logged
        // nor followed.
        if (postId.isNullOrEmpty()||tagId.isNullOrEmpty())return

        pingPostTap(morePostDataObject,row)
        InternalDeepLink(requireView()).goCmuPostDetailFragment(postId, tagId, false)
    }

    override fun hotWordsClick(searchKeyword: String?, type: String?) {
        if (searchKeyword.isNullOrEmpty()) return
        pingSuggestKeywordClickGA(searchKeyword)
        // The enableSearchListing navigation argument picks the route: a search result slider
        // page, or a post listing that is opened only if the lookup below finds something.
        if (args.enableSearchListing) {
            val searchResultSliderPM = SearchResultSliderPM()
            searchResultSliderPM.pageType = "cmu"
            searchResultSliderPM.keyword = searchKeyword
            // A null type falls back to the "tag" tab.
            searchResultSliderPM.tabType = type ?: "tag"
            searchResultSliderPM.tagClickType = "search"
            InternalDeepLink(requireView()).goSearchResultSliderFragment(searchResultSliderPM)
        } else {
            val tagId = searchTagIdByTagName(searchKeyword)
            val item = CmuTagItem()
            // This holds only when hot tags have already loaded, because searchTagIdByTagName
            // returns empty before then and the tap is dropped.
            if (tagId.isNotEmpty()) {
                item.mainTagName = searchKeyword
                item.mainTagId = args.tagId
                InternalDeepLink(requireView()).goCmuPostListingFragment(item,0,true,
                    "Search_In",searchKeyword)
            }
        }
    }

    override fun removeSelectedTypeRecord() {
        // Clears the stored community search records when the base asks to remove the selected
        // history type.
        viewModel.clearAllRecordCmu()
    }

    private fun pingSuggestKeywordClickGA(searchKeyword: String?) {
        val bundle = Bundle()
        bundle.putString("screen_name", "comm_search")
        bundle.putString("channel", "ulifestyle")
        bundle.putString("query", searchKeyword)
        firebaseAnalytics.logEvent("search_keyword", bundle)
    }

    override fun pingScreenViewGA() {
        val bundle = Bundle()
        bundle.putString("screen_name", "comm_search")
        bundle.putString("channel", "ulifestyle")
        firebaseAnalytics.logEvent("sv", bundle)
    }



    override fun pingSearchInputGA( searchValue:String) {
        val bundle = Bundle()
        bundle.putString("screen_name", "comm_search")
        bundle.putString("channel", "ulifestyle")
        bundle.putString("query", searchValue)
        firebaseAnalytics.logEvent("search_input", bundle)
    }

    override fun pingSearchHistoryClickGA(currentTagName: String?) {
        val bundle = Bundle()
        bundle.putString("screen_name", "comm_search")
        bundle.putString("channel", "ulifestyle")
        bundle.putString("query", currentTagName)
        firebaseAnalytics.logEvent("recent_search", bundle)
    }

    override fun pingHotSearchTapGA(viewHolderPos: Int,currentTagName: String?) {
        val bundle = Bundle()
        bundle.putString("screen_name", "comm_search")
        bundle.putString("channel", "ulifestyle")
        // The raw view holder position goes through PushLogUtil before it is logged.
        bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
        bundle.putString("query", currentTagName)
        firebaseAnalytics.logEvent("hot_search_tap", bundle)
    }


    private fun pingPostTap(morePostDataObject: MorePostDataObject?, row: Int) {
        // Each required field is checked in turn, and any missing value ends the method without
        // logging.
        if (morePostDataObject == null) return
        if (morePostDataObject.postId.isNullOrEmpty())return
        if (morePostDataObject.mainTagId.isNullOrEmpty())return
        if (morePostDataObject.mainTagName.isNullOrEmpty())return
        if (morePostDataObject.content.isNullOrEmpty())return

        val bundle = getGABundle(
            morePostDataObject.postId,
            morePostDataObject.mainTagId,
            morePostDataObject.mainTagName,
            morePostDataObject.content, morePostDataObject.postType
        )
        // getGABundle never returns null, so this block always runs once the checks above pass.
        bundle?.let {
            it.putString("row", PushLogUtil.getRowOrPositionIndex(row))
            firebaseAnalytics.logEvent("post_tap", it)
        }
    }

    private fun pingPostUsernameTap(morePostDataObject: MorePostDataObject?, row: Int) {
        if (morePostDataObject == null) return
        if (morePostDataObject.userName.isNullOrEmpty()) return
        if (morePostDataObject.postId.isNullOrEmpty())return

        // Empty strings are passed for tag id, tag name and content, so getGABundle leaves out the
        // title and main-topic keys for username taps.
        val bundle = getGABundle(
            morePostDataObject.postId, "", "", "",
                morePostDataObject.postType
        )
        bundle?.let {
            it.putString("row", PushLogUtil.getRowOrPositionIndex(row))
            it.putString("username", morePostDataObject.userName)
            firebaseAnalytics.logEvent("username_tap", it)
        }
    }

    private fun pingPostTopicTap(morePostDataObject: MorePostDataObject?, row: Int){
        if (morePostDataObject==null)return
        if (morePostDataObject.mainTagName.isNullOrEmpty()) return
        if (morePostDataObject.postId.isNullOrEmpty())return

        // Only the tag name and post id go in, so the bundle holds the main topic key but no post
        // title.
        val bundle = getGABundle(
            morePostDataObject.postId, "", morePostDataObject.mainTagName,
                "", morePostDataObject.postType
        )
        bundle?.let {
            it.putSerializable("row", PushLogUtil.getRowOrPositionIndex(row))
            firebaseAnalytics.logEvent("topic_tap", it)
        }
    }


    private fun getGABundle(
        cmuPostId: String?,
        mainTagId: String?,
        mainTagName: String?,
        content: String?,
        postType: String?
    ): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_comment")

        // post_id and main topic are added only when non-empty, while post_type is always present
        // and is an empty string when null; the mainTagId argument is never written.
        if (!cmuPostId.isNullOrEmpty()) {
            bundle.putString("post_id", cmuPostId)
        }
        bundle.putString("post_type", postType ?: "")
        val postGATitle = getPostGATitle(content)
        if (postGATitle.isNotEmpty()) {
            bundle.putString("post_title", postGATitle)
        }
        if (!mainTagName.isNullOrEmpty()) {
            bundle.putString(PushLogConstant.cmuMainTopic, mainTagName)
        }
        return bundle
    }

    private fun getPostGATitle(content: String?): String {
        var title = ""
        if (!content.isNullOrEmpty()) {
            // Takes at most the first 20 characters: content of length 35 gives its first 20
            // characters, and content of length 8 is kept whole.
            title = content.subSequence(0, Math.min(20, content.length)).toString()
        }
        return title

    }



    override fun getSearchHistoryType(): String {
        // The history type key the base uses for this screen's search records.
        return DB_HISTORY_TYPE_CMU
    }

    override fun getHotTopicTitle(): String {
        return "\u71b1\u9580\u641c\u5c0b"
    }



    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    override fun enableConcatAdapter(): Boolean = false

    override fun getSuggestionShowAllBlackText(): Boolean {
        return true
    }



    companion object {

        const val SEARCH_BAR_TAG_BUNDLE = "SEARCH_BAR_TAG_BUNDLE"
        const val TAG = "SearchJetsoFragment"
        const val HotSearchTapList = "hotSearchTapList"
        const val IsTVFlow = "isTVFlow"
        const val DB_HISTORY_TYPE_CMU = "HISTORY_TYPE_CMU"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SearchJetsoFragment.
         */
        @JvmStatic
        fun newInstance(
            hotSearchTapList: ArrayList<String>?,
            searchBarSelectedTag: String?
        ):
                SearchJetsoFragment {
            // The selected tag is written only when non-empty, so a missing SEARCH_BAR_TAG_BUNDLE
            // key means no tag was given, while the hot search list is always written, even as
            // null.
            val fragment = SearchJetsoFragment()
            val args = Bundle()
            args.putStringArrayList(HotSearchTapList, hotSearchTapList)
            if (!searchBarSelectedTag.isNullOrEmpty()) {
                args.putString(SEARCH_BAR_TAG_BUNDLE, searchBarSelectedTag)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
