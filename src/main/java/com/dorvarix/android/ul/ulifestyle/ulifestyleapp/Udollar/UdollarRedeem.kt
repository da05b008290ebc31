/*
 * Immutable record of five required fields: four strings and a display value.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class UdollarRedeem(
    val display: display,
    val logined: String,
    val msg: String,
    val payload: String,
    val status: String
)
