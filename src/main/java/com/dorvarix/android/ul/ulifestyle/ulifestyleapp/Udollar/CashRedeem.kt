/*
 * Immutable response holding a display object and four non-null strings.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class CashRedeem(
    val display: display,
    val logined: String,
    val msg: String,
    val payload: String,
    val status: String
)
