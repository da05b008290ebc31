/*
 * Holds one merchant label, carrying only an optional image string.
 */
package com.dorvarix.android.up.ui.jetso.merchantProfile.`object`

data class Label(
    val image: String? = null
)
