/*
 * Immutable data class grouping counts, display text, a list of event records, results and rewards
 * into one record.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class payload(
    val available: Boolean = true,
    val balance: Int,
    val display: display,
    val earned: Int,
    val earnedDisplayHead: String,
    val earnedDisplayTail: String,
    val events: List<event>,
    val expire: String,
    val id: String,
    val lottiePath: String,
    val name: String,
    val quantity: Int,
    val result: List<result>,
    val reward: List<reward>,
    val rules: rule,
    val status: String,
    val token: String,
    val total: String,
    val type: type
)
