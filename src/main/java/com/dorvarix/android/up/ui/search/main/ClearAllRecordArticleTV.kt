/*
 * Wraps SearchHistoryHelper.clearAllRecordArticleTV in a private suspend function, then switches
 * to the main dispatcher.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.database.searchHistory.SearchHistoryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun clearAllRecordArticleTV() {
    SearchHistoryHelper.clearAllRecordArticleTV()
    withContext(Dispatchers.Main) {
    }
}
