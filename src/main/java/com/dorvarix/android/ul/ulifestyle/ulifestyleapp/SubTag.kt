/*
 * Immutable record of one tag with its name, square image URL, colour code and display order;
 * every field is nullable and defaults to null.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

import androidx.annotation.Keep

@Keep
data class SubTag (
    val id: Long? = null,
    val tagName: String? = null,
    val tagSquareImageURL: String? = null,
    val tagDisplayColorCode: String? = null,
    val displayOrder: Int? = null
)
