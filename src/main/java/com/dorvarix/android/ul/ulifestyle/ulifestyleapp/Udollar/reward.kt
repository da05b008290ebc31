/*
 * Immutable record; cost and id are Long here, but strings in result.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class reward(
    val cost: Long,
    val deliverable: Int,
    val id: Long,
    val name1: String,
    val name2: String,
    val photo: String
)
