/*
 * Holds the search hint parsed from the page's deep-link bundle string.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect

data class LLMSearchDirectPM(
    var searchHint: String
)
