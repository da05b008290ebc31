/*
 * Carries a single mutable integer, isUsed, as the payload of CouponDetailListenToStatus.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon

data class CouponDetailListenToStatusPayload(
    var isUsed: Int)
