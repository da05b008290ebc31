/*
 * Groups a status, message, display text, login flag and an optional Payload.
 */
package com.dorvarix.android.ul.ulifestyle

data class CashRedeemModel(
        val msg: String? = "",
        val payload: Payload? = null,
        val status: String? = "",
        val display: String? = null,
        val logined: Boolean? = false
)
