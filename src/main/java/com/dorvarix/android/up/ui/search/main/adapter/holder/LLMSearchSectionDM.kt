/*
 * Carries the LLM search cell's hint texts and daily use limit.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

data class LLMSearchSectionDM(
    var suggestionHintList : List<String>? = null,
    var dayUseLimitTimes : Int? = 0
)
