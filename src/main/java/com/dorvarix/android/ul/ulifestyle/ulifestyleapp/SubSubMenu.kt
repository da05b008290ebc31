/*
 * Immutable record of one menu entry; every field is nullable and defaults to null, so any of them
 * may be absent.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

import androidx.annotation.Keep

@Keep
data class SubSubMenu (
    val id: Long? = null,
    val chiName: String? = null,
    val apiURL: String? = null,
    val signatureCode: String? = null,
    val displayOrder: Int? = null
)
