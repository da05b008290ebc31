/*
 * Immutable record of six required fields, five strings and a payload value, none nullable and
 * none with defaults.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class UdollarReserve (
    val msg: String,
    val payload: payload,
    val status: String,
    val displayMsgTitle: String,
    val displayButtonText: String,
    val buttonAction: String
)
