/*
 * One suggestion row: hint text and an icon path, both defaulting to empty.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect.adapter

data class LLMSearchHintSuggest(
    var iconPath: String = "",
    var searchHint: String = ""
)
