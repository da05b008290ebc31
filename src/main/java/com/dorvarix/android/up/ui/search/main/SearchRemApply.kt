/*
 * Stores a recommendation list and moves the page from Loading to Recommend, leaving other page
 * statuses untouched.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.ui.UiState
import com.dorvarix.android.up.ui.search.main.SearchMainVM.PageStatus
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel

internal fun SearchMainVM.applySearchRemList(searchRemAdapterList: List<SearchRemAdapterModel>) {
    searchRemItemList.value = searchRemAdapterList

    // Leave the loading state once the recommendations are in
    when ((_uiState.value as UiState.Success<*>).pageStatus as PageStatus) {
        // Any other status, such as Suggestion, is kept as it is.
        PageStatus.Loading -> _uiState.value = UiState.Success(PageStatus.Recommend)
        else -> {}
    }
}
