/*
 * Holds the slider's UI state: an advance search menu status starting at "Close", plus two button
 * lists.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel

import com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`.ButtonList

data class SearchResultSliderUIState(
    var advanceSearchMenuStatus: String = "Close",
    var orderList: ButtonList = ButtonList(),
    var contentTypeList: ButtonList = ButtonList(),
)
