/*
 * Shows a paged list of places for one tag keyword on top of a generated Hilt base fragment, and
 * adds analytics that tag each event with that keyword. The keyword comes from the constructor or,
 * taking precedence, from the fragment arguments read in onCreate. getTags pushes the keyword into
 * the view model before the list is filled. pingGAScreenView and loggingEvent both read
 * placeDBListingVM.keyword, so they report whatever keyword getTags last set there.
 */
package com.dorvarix.android.up.ui.placeDB.search.listing

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment.Companion.ARG_SEARCH_KEYWORDS
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceDBTagSearchListingFragment (var keyword: String = ""): Hilt_PlaceDBTagSearchListingFragment() {
    override val screenName: String
        get() = "place_tag"
    override val scrollScreenName: String
        get() = "place_tag_scroll"
    override fun pageFBBundle(): Bundle {
        return bundleOf()
    }
    override var onClickGotoPreviewPage = false
    override val placeDBListingVM: PlaceDBTagSearchListingVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because every constructor parameter has a default, the system can rebuild this fragment
        // with keyword "" after recreation. Only this read of the arguments then restores the real
        // keyword.
        arguments?.getString(ARG_SEARCH_KEYWORDS)?.let { keyword = it }
    }

    /**
     * The category row is hidden because this screen filters by a single keyword. The keyword is
     * copied into the view model before setDataToList runs, so the list loads with it.
     */
    override fun getTags() {
        binding.rvPlaceDBListingCategory.visibility = View.GONE
        placeDBListingVM.keyword = keyword
        setDataToList()
    }

    override fun pingGAScreenView() {
        var bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        // "tab" holds the search keyword, not a tab name.
        bundle.putString("tab", placeDBListingVM.keyword)
        bundle.putString("device_id", SystemUtils.getUUID(context))
        PushLogUtil.getInstance(requireContext()).sv(bundle)
    }

    /**
     * content_tap and item_tap get channel, screen_name and tab. sv, share and bookmark_tap also
     * get device_id. Any other event name passes through unchanged.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        Log.d("PlaceDBCategoryListingDetailFragment", "eventName: $eventName passedValue: $passedValue")
        when (eventName) {
            "content_tap" -> {
                val bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                bundle.putString("screen_name", screenName)
                bundle.putString("tab", placeDBListingVM.keyword)
                // passedValue is merged after the base keys, so a caller-supplied key such as
                // "tab" overwrites the value set above.
                passedValue?.let { it1 -> bundle.putAll(it1) }
                pushLogUtil?.event(eventName?:"", bundle)
            }

            "sv" -> {
                val bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                // Scroll events report scrollScreenName ("place_tag_scroll") instead of
                // "place_tag", which separates them from taps on the same screen.
                bundle.putString("screen_name", scrollScreenName)
                bundle.putString("tab", placeDBListingVM.keyword)
                bundle.putString("device_id", SystemUtils.getUUID(context))
                passedValue?.let { it1 -> bundle.putAll(it1) }
                pushLogUtil?.event(eventName?:"", bundle)
            }
            "share" -> {
                val bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                bundle.putString("screen_name", screenName)
                bundle.putString("tab", placeDBListingVM.keyword)
                bundle.putString("device_id", SystemUtils.getUUID(context))
                passedValue?.let { it1 -> bundle.putAll(it1) }
                pushLogUtil?.event(eventName?:"", bundle)
            }

            "item_tap" -> {
                val bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                bundle.putString("screen_name", screenName)
                bundle.putString("tab", placeDBListingVM.keyword)
                passedValue?.let { it1 -> bundle.putAll(it1) }
                pushLogUtil?.event(eventName?:"", bundle)
            }
            "bookmark_tap" -> {
                val bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                bundle.putString("screen_name", screenName)
                bundle.putString("tab", placeDBListingVM.keyword)
                bundle.putString("device_id", SystemUtils.getUUID(context))
                passedValue?.let { it1 -> bundle.putAll(it1) }
                pushLogUtil?.event(eventName?:"", bundle)
            }
            else ->{
                // Unlisted events carry only what the caller passed, without channel, screen_name
                // or tab.
                pushLogUtil?.event(eventName?:"", passedValue)
            }
        }
    }

    companion object {
        /**
         * The title goes into both the constructor and the arguments. The constructor value serves
         * this instance, and the arguments survive recreation.
         */
        fun create(title: String): PlaceDBTagSearchListingFragment {
            val fragment = PlaceDBTagSearchListingFragment(title)
            fragment.arguments = Bundle().apply { putString(ARG_SEARCH_KEYWORDS, title) }
            return fragment
        }
    }
}
