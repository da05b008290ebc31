/*
 * Carries button text and its colour code, both as nullable strings.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class UFunEventDisplayModel(
        var buttonColorCode: String? = null,
        var button: String? = null
)
