/*
 * Holds one coupon's detail fields in a mutable data class.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon

/**
 * Only redemptionId, code, codeType, codeUrl and qrCodeUrl accept null; redemptionId defaults to
 * null and the other four to an empty string, so callers may omit them.
 */
data class CouponDetailPayload(
        var id: String,
        var redemptionId: String? = null,
        var name1: String,
        var name2: String,
        var desc: String,
        var tnc: String,
        var expire: String,
        var acquiredAt: String,
        var slider: String,
        var code: String? = "",
        var codeType: String? = "",
        var codeUrl: String? = "",
        var isReusable: Int,
        var used: Int,
        var usedAt: String,
        var available: Boolean,
        var images: List<String>,
        var popupTitle: String,
        var popupDescription: String,
        var qrCodeUrl: String? = "",
        var displayDateRange: String,
        var expired: Boolean,
        var isStart: Boolean
)
