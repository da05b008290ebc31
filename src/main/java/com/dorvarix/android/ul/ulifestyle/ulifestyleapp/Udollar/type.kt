/*
 * Immutable record of three strings, with value-based equals and copy from the data class.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class type(
    val icon: String,
    val id: String,
    val name: String
)
