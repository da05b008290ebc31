/*
 * Immutable record holding three numbers, a dollar string and a list of special entries.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class rule(
    val dailyMaxAttempts: Long,
    val dollar: String,
    val probability: Int,
    val remain: Int,
    val special: List<special>
)
