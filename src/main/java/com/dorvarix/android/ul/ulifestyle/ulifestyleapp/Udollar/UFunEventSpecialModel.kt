/*
 * Pairs a nullable day number with a dollar amount, both defaulting to zero.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class UFunEventSpecialModel(
    var day: Int? = 0,
    var dollar: Int? = 0
)
