/*
 * Pairs status and message strings with a payload whose only field is the integer isUsed.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon

data class CouponDetailListenToStatus(
    var status: String,
    var payload: CouponDetailListenToStatusPayload,
    var msg: String)
