/*
 * Groups a message string, a status string and a CouponDetailPayload in one mutable data class.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon

data class CouponDetail(
    var msg: String,
    var payload: CouponDetailPayload,
    var status: String)
