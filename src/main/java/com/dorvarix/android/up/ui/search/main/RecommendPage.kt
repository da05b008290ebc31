/*
 * Sets the view model's UI state to a successful Recommend page status.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.ui.UiState
import com.dorvarix.android.up.ui.search.main.SearchMainVM.PageStatus

internal fun SearchMainVM.showRecommendPage() {
    _uiState.value = UiState.Success(PageStatus.Recommend)
}
