/*
 * Holds an immutable record of fourteen values; only available is numeric, and every other field
 * is kept as text.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class result(
    val amount: String,
    val available: Int,
    val cost: String,
    val date: String,
    val deliverable: String,
    val desc: String,
    val icon: String,
    val id: String,
    val name1: String,
    val name2: String,
    val photo: String,
    val title: String,
    val type: String,
    val url: String
)
