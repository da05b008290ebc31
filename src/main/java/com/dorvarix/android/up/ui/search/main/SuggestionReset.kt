/*
 * Clears the stored suggestion record and leaves the shown suggestion list as it is.
 */
package com.dorvarix.android.up.ui.search.main

internal fun SearchMainVM.resetSuggestionValueDbRecord() {
    suggestionValueDbRecord.value = null
}
