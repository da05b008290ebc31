/*
 * Holds an optional color and an optional radius, both null by default.
 */
package com.dorvarix.android.up.util

data class ButtonCustomization (
    val color: Int? = null,
    val fancyButtonRadius: Int? = null
)
