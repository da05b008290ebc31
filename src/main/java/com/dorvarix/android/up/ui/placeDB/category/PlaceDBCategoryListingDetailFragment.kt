/*
 * Loads the second-level categories of one main category and shows them as tabs above a list. The
 * main tag id and title come from create or the constructor, and onCreate restores them from the
 * arguments Bundle. getTags passes the id to the view model, and viewModelBinding turns the
 * response into tabs and fills the list. pingGAScreenView sends a screen view, and loggingEvent
 * adds the channel, the screen name and the selected tab's title to each known event bundle, plus
 * the device id for some of them.
 */
package com.dorvarix.android.up.ui.placeDB.category

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBTagList
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceDBCategoryListingDetailFragment(var mainTagId: String = "", var title: String = "") :
    Hilt_PlaceDBCategoryListingDetailFragment() {
    override val placeDBListingVM: PlaceDBCategoryListingDetailVM by viewModels()
    override var onClickGotoPreviewPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take precedence over the constructor values. A fragment the system recreates
        // gets the default empty strings, and only its arguments survive.
        arguments?.getString(ARG_MAIN_TAG_ID)?.let { mainTagId = it }
        arguments?.getString(ARG_TITLE)?.let { title = it }
    }

    override fun getTags() {
        placeDBListingVM.apply {
            // mainTagId must hold a decimal integer by this point, because toInt throws for an
            // empty or non-numeric string such as the default "".
            maincatid = mainTagId.toInt()
            getLevelTwoCategory()
        }
    }

    override fun viewModelBinding() {
        placeDBListingVM.levelTwoCategoryLiveData.observe(viewLifecycleOwner){ it ->
            it?.let {
                // Null or unsuccessful responses are dropped, which leaves the list as it was. The
                // first tab is selected before setDataToList so that the list is filled for a
                // chosen tab.
                if(it.isSuccessful){
                    var tagList = it.body()?.toPlaceDBTagList()
                    selectedFirstPositionWhenInit(tagList)
                    setDataToList()
                }
            }
        }
    }

    override fun pingGAScreenView() {
        // The title is copied into the view model first because the bundle below reads it back
        // from there.
        placeDBListingVM.title = title
        val generalGABundle = Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", screenName)
            putString("place_category", placeDBListingVM.title)
            putString("device_id", SystemUtils.getUUID(context))
        }
        PushLogUtil.getInstance(requireContext()).sv(generalGABundle)
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        Log.d("PlaceDBCategoryListingDetailFragment", "eventName: $eventName passedValue: $passedValue")
        when (eventName) {
            "sv" -> {
                val bundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    // Scroll views are logged under the scroll screen name, unlike the other
                    // events, which use screenName.
                    putString("screen_name", scrollScreenName)
                    putString("item", getCurrentSelectedItemTitle())
                    putString("device_id", SystemUtils.getUUID(context))
                    // putAll runs last in each branch, so a key in passedValue such as "item"
                    // replaces the default set above it.
                    putAll(passedValue)
                }
                pushLogUtil?.event(eventName, bundle)
            }
            "item_tap" -> {
                // Unlike sv, share and bookmark_tap, this event and content_tap carry no
                // device_id.
                val bundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                    putString("item", getCurrentSelectedItemTitle())
                    putAll(passedValue)
                }
                pushLogUtil?.event(eventName, bundle)
            }
            "share" -> {
                val bundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                    putString("item", getCurrentSelectedItemTitle())
                    putString("device_id", SystemUtils.getUUID(context))
                    putAll(passedValue)
                }
                pushLogUtil?.event(eventName, bundle)
            }
            "bookmark_tap" -> {
                val bundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                    putString("item", getCurrentSelectedItemTitle())
                    putString("device_id", SystemUtils.getUUID(context))
                    putAll(passedValue)
                }
                pushLogUtil?.event(eventName, bundle)
            }
            "content_tap" -> {
                val bundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                    putString("item", getCurrentSelectedItemTitle())
                    putAll(passedValue)
                }
                pushLogUtil?.event(eventName, bundle)
            }
            else -> {
                // Unlisted events are sent with the caller's bundle unchanged, with no channel or
                // screen name added.
                pushLogUtil?.event(eventName, passedValue)
            }
        }
    }

    /**
     * Returns "" when no tag list is loaded or when currentSelectedItem falls outside
     * placeTabList, for example index 3 with two tabs.
     */
    private fun getCurrentSelectedItemTitle(): String = placeDBListingVM.tagList?.placeTabList?.getOrNull(placeDBListingVM.currentSelectedItem)?.displayText ?: ""
    override val segment: String = ""

    override val screenName: String = "place_main_category"

    override val scrollScreenName: String = "place_main_category_scroll"

    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    companion object {
        private const val ARG_MAIN_TAG_ID = "mainTagId"
        private const val ARG_TITLE = "title"

        fun create(mainTagId: String, title: String): PlaceDBCategoryListingDetailFragment {
           return PlaceDBCategoryListingDetailFragment(mainTagId, title).apply {
               // The values are also stored as arguments so that onCreate can restore them after
               // the fragment is recreated.
               arguments = Bundle().apply {
                   putString(ARG_MAIN_TAG_ID, mainTagId)
                   putString(ARG_TITLE, title)
               }
           }
        }
    }
}
