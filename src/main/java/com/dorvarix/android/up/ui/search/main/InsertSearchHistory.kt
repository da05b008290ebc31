/*
 * Saves a search key and its type through SearchHistoryHelper on the caller's dispatcher, then
 * runs an empty block on the main dispatcher.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.database.searchHistory.SearchHistoryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertSearchHistory(key: String, type: String) {
    SearchHistoryHelper.insertSearchHistory(key, type)
    withContext(Dispatchers.Main) { }
}
