/*
 * Specialises a shared search fragment for jetso searches. It styles the search bar and shows the
 * launch tag as its hint. Hot-word taps open the search result slider with page type "jetSo", and
 * popular items open a reward detail page. Each interaction is logged as an analytics event under
 * the jetso_search screen. On view creation it requests jetso search data, and each emission of
 * that data then triggers the recommendation-list load.
 */
package com.dorvarix.android.up.ui.search.jetso

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager

@AndroidEntryPoint
class SearchJetsoFragment : Hilt_SearchJetsoFragment() {

    protected override val viewModel: SearchJetsoApoVM by viewModels()

    override fun setupSearchBarView() {
        view?.findViewById<AppCompatEditText>(R.id.searchBarView)?.let { view ->
            view.background = context?.resources?.getDrawable(R.drawable.test_searchbar_rounder_jetso)
            // The hint is set only when arguments exist. newInstance always sets them but stores
            // the tag only when it is non-empty, so a launch without a tag ends with an empty
            // hint.
            arguments?.let { bundle ->
                val hint = bundle.getString(SEARCH_BAR_TAG_BUNDLE)
                if (!hint.isNullOrEmpty()) view.hint = hint else view.hint = ""
            }
        }
    }

    override fun removeSelectedTypeRecord() {
            viewModel.clearAllRecordJetso()
    }

    /**
     * Uses the tapped keyword when it is non-empty; otherwise it falls back to the search bar's
     * hint text. For example, with a launch tag "sale", an empty keyword searches "sale". When the
     * hint text is empty as well, no page opens.
     */
    override fun hotWordsClick(keyword: String?, type: String?) {
        view?.findViewById<AppCompatEditText>(R.id.searchBarView)?.let { view ->
            keyword.let { tag ->
                // no tag get search bar keyword
                if (!tag.isNullOrEmpty()) {
                    // Navigation receives the unwrapped context from getDaggerContext.
                    getDaggerContext()?.let {
                        ToPageUtil.toSearchResultSliderPage(it,
                            SearchResultSliderPM().apply { this.pageType = "jetSo"; this.keyword = tag }
                        )
                    }
                } else if (!view.hint.toString().isNullOrEmpty()) {
                    getDaggerContext()?.let {
                        ToPageUtil.toSearchResultSliderPage(it,
                            SearchResultSliderPM().apply { this.pageType = "jetSo"; this.keyword = view.hint.toString() }
                        )
                    }
                }

            }
        }
    }

    /**
     * Hilt wraps a fragment's context in FragmentContextWrapper. This returns that wrapper's base
     * context, returns a plain context unchanged, and returns null when the fragment has no
     * context.
     */
    private fun getDaggerContext(): Context? {
        val ctx = context ?: return null
        return if (ctx is ViewComponentManager.FragmentContextWrapper) {
            ctx.baseContext
        } else ctx
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the jetso data request; the observer registered in initLiveData reacts when the
        // data arrives.
        viewModel.getJetsoSearchData()
    }

    override fun initLiveData() {
        super.initLiveData()
        // Every emission, including a null one, triggers getSearchRemList with the TV-flow, device
        // and user values. The emitted data itself is only logged.
        viewModel.jetsoSearchQueryLiveData.observe(viewLifecycleOwner) {
            it?.let {
                Log.d(TAG, it.data.toString())
            }
            viewModel.getSearchRemList(requireContext(), isTVFlow, deviceId, userId)
        }
    }

    override fun getSearchHistoryType(): String = DB_HISTORY_TYPE_JETSO

    /**
     * Empty on purpose: here the recommendation list is loaded from the jetsoSearchQueryLiveData
     * observer instead.
     */
    override fun getSearchRemList() {}

    override fun pingScreenViewGA() {
        val payload = Bundle()
        payload.putString("channel", "ulifestyle")
        payload.putString("screen_name", "jetso_search")
        firebaseAnalytics.logEvent("sv", payload)
    }

    /**
     * pos is not sent, and a null tag name is logged as an empty query.
     */
    override fun pingSuggestionTagGA(currentTagName: String?, pos: Int) {
        val payload = Bundle()
        payload.putString("channel", "ulifestyle")
        payload.putString("screen_name", "jetso_search")
        payload.putString("query", currentTagName ?: "")
        firebaseAnalytics.logEvent("search_keyword", payload)
    }

    override fun pingSearchInputGA(searchValue: String) {
        val payload = Bundle()
        payload.putString("screen_name", "jetso_search")
        payload.putString("channel", "ulifestyle")
        payload.putString("query", searchValue)
        firebaseAnalytics.logEvent("search_input", payload)
    }

    override fun pingSearchHistoryClickGA(currentTagName: String?) {
        val payload = Bundle()
        payload.putString("screen_name", "jetso_search")
        payload.putString("channel", "ulifestyle")
        payload.putString("query", currentTagName)
        firebaseAnalytics.logEvent("recent_search", payload)
    }

    override fun pingHotSearchTapGA(viewHolderPos: Int, currentTagName: String?) {
        val payload = Bundle()
        payload.putString("screen_name", "jetso_search")
        payload.putString("channel", "ulifestyle")
        payload.putString("query", currentTagName)
        firebaseAnalytics.logEvent("hot_search_tap", payload)
    }

    override fun enableConcatAdapter(): Boolean = false
    override var enableSearchResultCollapse: Boolean = false
    /**
     * Opens the reward detail page for the tapped id, unwrapping Hilt's context wrapper in the
     * same way as getDaggerContext. Nothing opens when the fragment has no context.
     */
    override fun jetsoPopClickAction(id: String) {
        context?.let {
            if (it is ViewComponentManager.FragmentContextWrapper) {
                ToPageUtil.jetSoToPage(it.baseContext, "rewardDetail", id, "", "")
            } else {
                ToPageUtil.jetSoToPage(it, "rewardDetail", id, "", "")
            }
        }
    }

    /**
     * The row value is derived from clickPos by PushLogUtil.getRowOrPositionIndex.
     */
    override fun jetsoPopClickGA(clickPos: Int, id: String, name: String?) {
        val payload = Bundle()
        payload.putString("screen_name", "jetso_search")
        payload.putString("channel", "ulifestyle")
        payload.putString("row", PushLogUtil.getRowOrPositionIndex(clickPos))
        payload.putString("gift_name", name)
        payload.putString("gift_id", id)
        firebaseAnalytics.logEvent("gift_tap", payload)
    }

    override var guessYourThink: Boolean = false

    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    companion object {
        const val TAG = "SearchJetsoFragment"
        const val IsTVFlow = "isTVFlow"
        const val HotSearchTapList = "hotSearchTapList"
        const val SEARCH_BAR_TAG_BUNDLE = "searchBarText"
        const val DB_HISTORY_TYPE_JETSO = "HISTORY_TYPE_JETSO"

        @JvmStatic
        fun newInstance(hotSearchTapList: ArrayList<String>?, searchBarSelectedTag: String?): SearchJetsoFragment {
            return SearchJetsoFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(HotSearchTapList, hotSearchTapList)
                    if (!searchBarSelectedTag.isNullOrEmpty()) putString(SEARCH_BAR_TAG_BUNDLE, searchBarSelectedTag)
                }
            }
        }
    }
}
