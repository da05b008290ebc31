/*
 * Wraps a redeemed reward's detail, holding msg and status alongside its Payload. It also maps the
 * payload's raw delivery method and status strings to display resources. Each mapping lowercases
 * both the field and the enum's toString, so matching ignores case, and an unknown or missing
 * value gives null.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.data.model.DeliveryMethod
import com.dorvarix.android.up.data.model.STATUS

data class RedeemedRewardDetail(
    var msg: String? = null,
    var payload: Payload? = null,
    var status: String? = null
)

fun Payload?.getDeliveryTextSrc(): Int? {
    return when (this?.deliveryMethod?.lowercase()) {
        DeliveryMethod.SF.toString().lowercase() -> DeliveryMethod.SF.toDisplayStringSrc()
        DeliveryMethod.OFFICE.toString().lowercase() -> DeliveryMethod.OFFICE.toDisplayStringSrc()
        DeliveryMethod.POST.toString().lowercase() -> DeliveryMethod.POST.toDisplayStringSrc()
        DeliveryMethod.OTHER.toString().lowercase() -> DeliveryMethod.OTHER.toDisplayStringSrc()
        else -> null
    }
}

/**
 * Resolves the status through getStatusObject, then looks up its string resource in the
 * application context. It yields null whenever the status is unrecognized.
 */
fun Payload?.getStatusText(): String? =
    this?.getStatusObject()?.toDisplayStringSrc()?.let { EpcApp.getContext().getString(it) }

fun Payload?.getStatusObject(): STATUS? {
    return when (this?.status?.lowercase()) {
        STATUS.PENDING.toString().lowercase() -> STATUS.PENDING
        STATUS.CONFIRMED.toString().lowercase() -> STATUS.CONFIRMED
        STATUS.DELIVERED.toString().lowercase() -> STATUS.DELIVERED
        STATUS.COLLECTED.toString().lowercase() -> STATUS.COLLECTED
        STATUS.CANCELLED.toString().lowercase() -> STATUS.CANCELLED
        else -> null
    }
}
