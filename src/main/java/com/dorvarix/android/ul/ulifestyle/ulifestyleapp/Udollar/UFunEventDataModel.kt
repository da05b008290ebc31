/*
 * Wraps an optional display model, which stays null unless it is set.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class UFunEventDataModel(
    var display: UFunEventDisplayModel? = null
)
