/*
 * Wraps coupon list entries with a message and status; every field defaults to null.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon

data class CouponList(
    var msg: String? = null,
    var payload: List<CouponListPayload>? = null,
    var status: String? = null
)
