/*
 * Mutable holder for one category chip: its label and selection state.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.model

data class Category(
        var isSelected: Boolean = false,
        var type: String = ""
    )
