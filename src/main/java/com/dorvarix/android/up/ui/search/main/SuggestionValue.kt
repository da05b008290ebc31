package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.searchTag.SearchTagHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSuggestionValue(vm: SearchMainVM, hint: String) {
    if (hint.isEmpty()) {
        withContext(Dispatchers.Main) { vm.applySuggestionValueList(null) }
        return
    } else {
        // The tag lookup only runs when the record has to be fetched first
        if (!(hint.length > 1 && vm.suggestionValueDbRecord.value != null)) {
            withContext(Dispatchers.Main) { vm.resetSuggestionValueDbRecord() }

            val suggestionList = ArrayList<String>()

            // Tags are looked up by the hint's first character only.
            val symbolTagDbRecordValue: String = SearchTagHelper.getSearchTagValue(EpcApp.getContext(), hint.first().toString())
            if (symbolTagDbRecordValue.isNotEmpty()) {
                if (symbolTagDbRecordValue.contains(",")) {
                    suggestionList.addAll(symbolTagDbRecordValue.split(","))
                } else {
                    // A tag value without a comma is suggested as the stored value itself.
                    suggestionList.add(symbolTagDbRecordValue)
                }
            }

            withContext(Dispatchers.Main) { vm.applySuggestionValueList(suggestionList) }
        }

        val dbRecord = vm.suggestionValueDbRecord.value
        val filteredSuggestions = ArrayList<String>()
        // Keep records that contain the hint; longer ones must also start with it
        dbRecord?.forEach {
            // Matching ignores case, so "ab" matches "AB".
            if (it.uppercase().contains(hint.uppercase())) {
                if (it.length > hint.length) {
                    // A record longer than the hint is kept only when it starts with the hint, so
                    // for "ab", "xaby" is dropped and "abc" kept.
                    if (it.substring(0, hint.length).uppercase() == hint.uppercase()) filteredSuggestions.add(it)
                } else {
                    filteredSuggestions.add(it)
                }
            }
        }
        // With no record, the filtered list is left untouched.
        dbRecord?.let { withContext(Dispatchers.Main) { vm.showSuggestionValueList(filteredSuggestions) } }
    }

    // This runs for every hint, including an empty one.
    withContext(Dispatchers.Main) { vm.showSuggestionPage() }
}
