/*
 * Sets both the stored suggestion record and the shown suggestion list to the same list, which may
 * be null.
 */
package com.dorvarix.android.up.ui.search.main

internal fun SearchMainVM.applySuggestionValueList(valueList: List<String>?) {
    suggestionValueDbRecord.value = valueList
    suggestionValueList.value = valueList
}
