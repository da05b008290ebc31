package com.dorvarix.android.up.ui.search.searchResultSliderV2

import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.InternalDeepLink

open class SearchResultSliderBaseFragment() : BaseThemeFragment() {

    var searchResultSliderPM: SearchResultSliderPM? = null

    /**
     * Changes the shared model in place before navigating, so anything holding the same instance
     * also sees pageType, jetsoResultType and onlyContent change. Does nothing when the model is
     * null; needs a created view, or requireView throws.
     */
    open fun gotoJetsoResultPage(adapterType: String) {
        searchResultSliderPM?.let { model ->
            model.pageType = "jetSoResult"
            model.jetsoResultType = adapterType
            model.onlyContent = true
            InternalDeepLink(requireView()).goSearchResultSliderFragment(model)
        }
    }

    /**
     * Default gives every tab an empty title; subclasses override it to label pages by adapter
     * position.
     */
    open fun getTabText(index: Int): String = ""

}
