/*
 * Immutable photo whose source, description and size are all required and non-null.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class CoverPhoto(
    val src: String,
    val description: String,
    val height: Int,
    val width: Int
)
