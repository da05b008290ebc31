/*
 * Immutable pair of day and dollar strings, nested in rule's special list.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class special(
    val day: String,
    val dollar: String
)
