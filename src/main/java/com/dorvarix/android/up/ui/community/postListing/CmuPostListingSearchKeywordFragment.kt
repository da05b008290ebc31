/*
 * Shows the post listing for a keyword search, fixed to image posts with the collapsing toolbar
 * hidden, and passes an AI tag into the shared view model. The tag is set by newInstance, saved in
 * the instance state bundle, and restored in onCreate. onViewCreated then copies it into the view
 * model before the inherited setup runs. changeAITag swaps the tag at runtime and rebuilds the
 * list.
 */
package com.dorvarix.android.up.ui.community.postListing

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingFrom
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTagItem
import com.dorvarix.android.up.ui.community.searchResult.`object`.getSearchRequestAITagString
import com.dorvarix.android.up.ui.community.searchResult.`object`.isAITagType
import com.dorvarix.android.up.util.InternalDeepLink
import kotlin.jvm.JvmStatic

class CmuPostListingSearchKeywordFragment : CmuPostListingFragment() {
    var aiTag : String = ""

    override val parentVM: CmuPostListingSliderVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only overwrites when a saved value exists, so on first creation the value from
        // newInstance is kept.
        savedInstanceState?.getString("aiTag")?.let { aiTag = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("aiTag", aiTag)
    }

    override fun onResume() {
        super.onResume()
        // Hiding is applied on every resume rather than once at view creation.
        binding.cmuCollapsingToolbarLayout.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("CmuPostListingSearchKeywordFragment", "onViewCreated:")
        // These values are set before calling super.onViewCreated, so they are already in place
        // when the inherited setup runs.
        parentVM._adapterTypeState.value = CmuPostListingType.CmuImagePost
        viewModel.currentAdapterType = CmuPostListingType.CmuImagePost
        viewModel.isSearchKeywordResultFragment = true
        viewModel.aiTag = aiTag
        super.onViewCreated(view, savedInstanceState)
    }

    fun changeAITag(tagModel: CmuSearchResultTagItem){
        // Items that are not AI tags are ignored and nothing changes. For an AI tag, the field and
        // view model are updated, the displayed log list is cleared, and the list is rebuilt.
        if(tagModel.isAITagType()){
            aiTag = tagModel.getSearchRequestAITagString()
            viewModel.aiTag = aiTag
            clearDisplayLogList()
            initRecyclerView(true)
        }
    }

    override fun initRecyclerView(defaultInitAdapter: Boolean) {
        super.initRecyclerView(defaultInitAdapter)
    }

    override fun getScreenName(): Bundle {
        val bundle = Bundle()
        // The screen name is always "keyword", whatever was searched.
        bundle.putString("screen_name", "keyword")
        return bundle
    }

    override fun pageFBBundle(): Bundle {
        return super.pageFBBundle()
    }

    override fun setPostListingAdapterFrom() {
        // If the adapter is still null, the safe call skips this and no source is recorded.
        cmuPostListingAdapter?.cmuPostListingFrom = CmuPostListingFrom.CmuPostListingSearchKeywordFragment
    }

    companion object{
        @JvmStatic
        fun newInstance(
            pageType: String,
            searchKeyword: String,
            tag: CmuTagItem,
            tmpAiTag : String
        ): CmuPostListingSearchKeywordFragment {
            val instance = CmuPostListingSearchKeywordFragment()
            val argument = CmuPostListingFragmentArgs.Builder()
            // The tag item travels in the arguments as a JSON string.
            argument.setTagItem(InternalDeepLink.convertModelToJsonString(tag, CmuTagItem::class.java))
            argument.setPageType(pageType)
            argument.setSearchKeyword(searchKeyword)
            // aiTag is set as a plain field, not in the arguments bundle; it is kept across
            // recreation through the saved instance state.
            instance.aiTag = tmpAiTag
            instance.arguments = argument.build().toBundle()
            return instance
        }
    }
}
