/*
 * A Hilt fragment for the place search landing screen, filling in hooks its base class calls. Its
 * view model, gotten through viewModels(), loads the recommendation list and clears the place
 * history records. Screen views and events all go through pushLogUtil under the "place_search"
 * screen name. A category tap or a hot word opens another page; a null name or keyword becomes a
 * default.
 */
package com.dorvarix.android.up.ui.placeDB.search.landing

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDataModel
import com.dorvarix.android.up.ui.placeDB.search.landing.model.PlaceDBLevelOneCategory
import com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchPlaceDBMainFragment : Hilt_SearchPlaceDBMainFragment() {

    override val viewModel: SearchPlaceDBVM by viewModels()
    override fun getSearchHistoryType(): String {
        // The base class uses this key to keep place search history apart from other history
        // types.
        return DB_HISTORY_TYPE_PLACEDB
    }
    override fun enableConcatAdapter(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the status bar height as the header's top margin so the header sits below the
        // status bar.
        val statusBarHeight = ScreenInfoUtil.getStatusBarHeight(context)
        val searchHeader = view.findViewById<LinearLayout>(R.id.searchHeader)
        // The cast needs the header's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        val params = searchHeader.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, statusBarHeight, 0, 0)
        searchHeader.layoutParams = params
    }

    override fun setupSearchBarView() {
        // The safe calls mean that without a view or search bar no hint is set.
        view?.findViewById<AppCompatEditText>(R.id.searchBarView)?.hint = "好去處"
    }

    override fun onResume() {
        super.onResume()
        // Sets the hint again on every resume.
        setupSearchBarView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initLiveData() {
        super.initLiveData()
        // Runs after the base setup, sending the base class's TV flag, device id and user id.
        viewModel.getSearchRemList(requireContext(), isTVFlow, deviceId, userId)
    }

    override fun removeSelectedTypeRecord() {
        // Only the place records are cleared.
        viewModel.clearAllRecordPlaceDB()
    }

    override fun pingScreenViewGA() {
        // The screen view also carries the device UUID as "device_id".
        pushLogUtil.sv(
            PushLogUtil.genNormalSVBundle(
                null,
                "place_search",
                bundleOf("device_id" to SystemUtils.getUUID(requireContext()))
            )
        )
    }

    override fun pingSearchHistoryClickGA(currentTagName: String?) {
        loggingEvent("recent_search", bundleOf("query" to (currentTagName ?: "")))
    }

    override fun pingSuggestionTagGA(currentTagName: String?, pos: Int) {
        loggingEvent("search_keyword", bundleOf("query" to (currentTagName ?: "")))
    }

    override fun pingSearchBarSearchGA(currentTagName: String?) {
        loggingEvent("search_input", bundleOf("query" to (currentTagName ?: "")))
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val defBundle = PushLogUtil.genNormalSVBundle(null, "place_search", null)
        // The passed values are merged with the default screen bundle, so each event keeps the
        // "place_search" screen name.
        pushLogUtil.event(eventName, PushLogUtil.mergeBundle(listOf(defBundle, passedValue)))
    }

    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    /**
     * level one category click
     */
    override fun onPlaceDBCategoryClickAction(payload: PlaceDBLevelOneCategory.Payload) {
        payload.id.let {
            Log.d(
                "SearchPlaceDBMainFragment",
                "payload.id.toString(): $it category: ${payload.category_name}"
            )

            // Opens the category listing with the id converted to a string and the category name.
            InternalDeepLink(requireView()).goPlaceDBCategoryListingFragment(
                PlaceDBCategoryListingDataModel(payload.id.toString(), payload.category_name)
            )
            // A null category name is logged as an empty string.
            loggingEvent("place_category_tap", bundleOf("place_category" to (payload.category_name ?: "")))
        }
    }

    override fun hotWordsClick(keyword: String?, type: String?) {
        // With no attached context nothing happens, so the requireContext() inside cannot throw.
        context?.let {
            val searchResultSliderPM = SearchResultSliderPM()
            searchResultSliderPM.pageType = "placeDB"
            // A null keyword becomes "" and a null type becomes "tag".
            searchResultSliderPM.keyword = keyword?:""
            searchResultSliderPM.tabType = type?:"tag"
            searchResultSliderPM.tagClickType = "search"
            ToPageUtil.toSearchResultSliderPage(requireContext(), searchResultSliderPM)
        }


    }


    companion object {
        const val DB_HISTORY_TYPE_PLACEDB = "HISTORY_TYPE_PLACEDB"
    }
}
