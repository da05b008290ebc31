/*
 * Shows place listings for a keyword search, reusing the inherited listing screen and its view
 * model. The keyword is restored from the fragment arguments in onCreate, and getTags later copies
 * it into the view model before the list is filled. For the tracked events, the analytics calls
 * wrap the caller's bundle with fixed channel, screen name, query and segment fields, so those
 * events carry the current keyword.
 */
package com.dorvarix.android.up.ui.placeDB.search.result

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class PlaceDBSearchResultListingFragment(open var searchKeyWords: String = "") : Hilt_PlaceDBSearchResultListingFragment() {
    override val placeDBListingVM: PlaceDBSearchResultListingVM by viewModels()
    override var onClickGotoPreviewPage = false
    override val screenName = "keyword"

    override val segment = "景點"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the current value stays, which is empty for a fragment
        // recreated without arguments.
        arguments?.getString(ARG_SEARCH_KEYWORDS)?.let { searchKeyWords = it }
    }

    /**
     * The keyword is used as both the view model's keyword and its tag filter, so the category row
     * is hidden rather than shown.
     */
    override fun getTags() {
        placeDBListingVM.keyword = searchKeyWords
        binding.rvPlaceDBListingCategory.visibility = View.GONE
        placeDBListingVM.tags = searchKeyWords
        // This runs only after both view model fields are set, so the list loads results for this
        // keyword.
        setDataToList()
    }

    override fun pageFBBundle(): Bundle {
        return Bundle()
    }
    override fun pingGAScreenView() {
        val params = Bundle()
        params.putString("channel", "ulifestyle")
        params.putString("screen_name", "keyword")
        params.putString("query",searchKeyWords)
        params.putString("segment",segment)
        PushLogUtil.getInstance(requireContext()).sv(params)
    }

    /**
     * For the five named events, shared fields go in first and passedValue is merged last with
     * putAll, so a caller key with the same name replaces them. Any other event name is forwarded
     * with passedValue unchanged.
     */
    override fun loggingEvent(eventName:String, passedValue:Bundle){
        Log.d("PlaceDBListingFragment","eventName: $eventName passedValue: $passedValue")
        when(eventName) {
            "content_tap" ->{
                val params = Bundle()
                params.putString("channel", "ulifestyle")
                params.putString("screen_name", "keyword")
                params.putString("query",searchKeyWords)
                params.putString("segment",segment)
                params.putAll(passedValue)
                pushLogUtil?.event(eventName, params)
            }
            "sv" ->{
                val params = Bundle()
                params.putString("channel", "ulifestyle")
                // Unlike the other branches, this one reports the keyword_scroll screen name.
                params.putString("screen_name", "keyword_scroll")
                params.putString("segment",segment)
                params.putString("query",searchKeyWords)
                params.putAll(passedValue)
                pushLogUtil?.event(eventName, params)
            }
            "place_tap" ->{
                val params = Bundle()
                params.putString("channel", "ulifestyle")
                params.putString("screen_name", screenName)
                // Once getTags has run, this holds the same text as searchKeyWords.
                params.putString("place_category",placeDBListingVM.tags)
                params.putString("segment",segment)
                params.putString("query",searchKeyWords)
                params.putAll(passedValue)
                pushLogUtil?.event(eventName, params)
            }
            "share" ->{
                val params = Bundle()
                params.putString("channel", "ulifestyle")
                params.putString("screen_name", "keyword")
                params.putString("query",searchKeyWords)
                params.putString("segment",segment)
                // Only the share and bookmark_tap branches add the device identifier from
                // SystemUtils.
                params.putString("device_id", SystemUtils.getUUID(context))
                params.putAll(passedValue)
                pushLogUtil?.event(eventName, params)
            }
            "bookmark_tap" ->{
                val params = Bundle()
                params.putString("channel", "ulifestyle")
                params.putString("screen_name", "keyword")
                params.putString("query",searchKeyWords)
                params.putString("segment",segment)
                params.putString("device_id", SystemUtils.getUUID(context))
                params.putAll(passedValue)
                pushLogUtil?.event(eventName, params)
            }
            else -> {
                pushLogUtil?.event(eventName, passedValue)
            }
        }
    }

    override fun enableEmptyGotoPlaceDBMainBtn(): Boolean {
        return true
    }

    companion object {
        internal const val ARG_SEARCH_KEYWORDS = "searchKeyWords"

        /**
         * Passes the keyword both to the constructor and into the arguments bundle under
         * ARG_SEARCH_KEYWORDS.
         */
        fun create(searchKeyWords: String): PlaceDBSearchResultListingFragment {
            return PlaceDBSearchResultListingFragment(searchKeyWords).apply {
                arguments = Bundle().apply { putString(ARG_SEARCH_KEYWORDS, searchKeyWords) }
            }
        }
    }


}
