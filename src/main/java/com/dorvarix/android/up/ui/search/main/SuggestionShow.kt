/*
 * Replaces only the shown suggestion list and leaves the stored suggestion record unchanged.
 */
package com.dorvarix.android.up.ui.search.main

internal fun SearchMainVM.showSuggestionValueList(showList: List<String>?) {
    suggestionValueList.value = showList
}
