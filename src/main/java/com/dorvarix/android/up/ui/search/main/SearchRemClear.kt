/*
 * Drops the stored recommendation list and returns the UI state to the Recommend page status.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.ui.UiState
import com.dorvarix.android.up.ui.search.main.SearchMainVM.PageStatus

internal fun SearchMainVM.clearSearchRemList() {
    searchRemItemList.value = null
    _uiState.value = UiState.Success(PageStatus.Recommend)
}
