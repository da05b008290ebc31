package com.dorvarix.android.up.ui.search

import android.os.Looper
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.searchTag.SearchTagDBM
import com.dorvarix.android.up.database.searchTag.SearchTagHelper
import com.dorvarix.android.up.ui.UiState
import com.dorvarix.android.up.ui.search.main.SearchMainVM
import com.dorvarix.android.up.ui.search.main.loadSuggestionValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The suggestions under the search box: records that hold the typed text are offered, a longer
 * one only when it starts with it, case aside, and the page shows the suggestion view; an empty box
 * clears them.
 */
@RunWith(RobolectricTestRunner::class)
class SearchSuggestionRulesTest {

    /** Runs the lookup off the main thread, as the page does, letting its main-thread steps run. */
    private fun load(vm: SearchMainVM, hint: String) {
        val job = CoroutineScope(Dispatchers.IO).launch { loadSuggestionValue(vm, hint) }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCompleted)
    }

    @Test
    fun recordsMatchingTheTypedTextAreOffered() {
        val vm = SearchMainVM()
        vm.suggestionValueDbRecord.value = listOf("abc", "xaby", "AB", "zzz")
        load(vm, "ab")
        assertEquals(listOf("abc", "AB"), vm.suggestionValueList.value)
        assertEquals(UiState.Success(SearchMainVM.PageStatus.Suggestion), vm.uiState.value)
    }

    @Test
    fun aStoredTagWithOneValueOffersThatValue() {
        // The tags stored for the first letter "h" hold one value, with no comma.
        runBlocking(Dispatchers.IO) {
            val db = SearchTagHelper.getSearchTagDB(EpcApp.getContext())
            db.clearAllTables()
            db.searchTagDao().insertAll(listOf(SearchTagDBM(searchKey = "h", value = "hiking")))
        }
        val vm = SearchMainVM()
        load(vm, "h")
        assertEquals(listOf("hiking"), vm.suggestionValueList.value)
    }

    @Test
    fun anEmptyBoxClearsTheSuggestions() {
        val vm = SearchMainVM()
        vm.suggestionValueDbRecord.value = listOf("abc")
        load(vm, "")
        assertNull(vm.suggestionValueList.value)
        assertNull(vm.suggestionValueDbRecord.value)
    }
}
