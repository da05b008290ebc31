package com.dorvarix.android.up.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.up.database.searchHistory.SearchHistoryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search pages' history. The class's own sandbox (@Config below) keeps SearchHistoryHelper's database, a static,
 * apart from the one other classes open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorvarix.android.up.database.searchHistory"])
class SearchHistoryDbTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun aHistoryKeptByTheFirstVersionTakesTheNextSearch() {
        // the phone holds the history table of version 1, which had no type column
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("SearchHistory").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE SearchHistory_table (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `searchKey` TEXT)")
            it.version = 1
        }
        // a search is saved and read back off the main thread, as the search page does
        runBlocking(Dispatchers.IO) { SearchHistoryHelper.insertSearchHistory("Hiking", "HISTORY_TYPE_ARTICLE_TV") }
        assertEquals(listOf("Hiking"), runBlocking(Dispatchers.IO) { SearchHistoryHelper.getAllSearchHistoryArticleTV() }.map { it.searchKey })
    }
}
