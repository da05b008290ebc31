/*
 * Maps two payload types into ECouponItemDataModel and turns its stored delivery and status codes
 * into display text. The JvmName annotation fixes the Java-facing class name of these top-level
 * functions. Each mapper fills only the fields its source carries and leaves the rest at the model
 * defaults.
 */
@file:JvmName("ECouponItemDataModelKt")

package com.dorvarix.android.up.data.model

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponListPayload
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.model.RedeemedRewardResult

/**
 * Fields this payload does not set keep their defaults: quantity stays -1, and deliveryMethod,
 * status, date, merchantId and rewardId stay empty.
 */
fun CouponListPayload.toECouponItemDataModel() : ECouponItemDataModel =
    ECouponItemDataModel(id = this.id ?: "",
        photo = this.photo ?: "",
        name1 = this.name1 ?: "",
        name2 = this.name2 ?: "",
        type = this.type ?:"",
        start = this.start ?: "",
        expire = this.expire ?: "",
        publishOn = this.publishOn ?: "",
        usedAt = this.usedAt ?: ""
    )

/**
 * id goes through toString and quantity through toInt, and a null quantity becomes -1. type, date,
 * start, expire, publishOn and usedAt stay empty.
 */
fun RedeemedRewardResult.toECouponItemDataModel() : ECouponItemDataModel =
    ECouponItemDataModel(
        photo = this.photo ?: "",
        id = this.id?.toString() ?: "",
        name1 = this.name1 ?: "",
        name2 = this.name2 ?: "",
        quantity = this.quantity?.toInt() ?: -1,
        deliveryMethod = this.deliveryMethod ?: "",
        status = this.status ?: "",
        merchantId = this.merchantId ?: "",
        rewardId = this.rewardId ?: ""
    )

/**
 * Both sides are lowercased before comparing, so "SF" or "Sf" both yield the SF text. An empty or
 * unrecognised value yields an empty string.
 */
fun ECouponItemDataModel.getDeliveryText() : String  {
    return if (deliveryMethod.lowercase() == DeliveryMethod.SF.toString().lowercase()) {
        DeliveryMethod.SF.toDisplayText()
    } else if(deliveryMethod.lowercase() == DeliveryMethod.OFFICE.toString().lowercase()) {
        DeliveryMethod.OFFICE.toDisplayText()
    } else if(deliveryMethod.lowercase() == DeliveryMethod.POST.toString().lowercase()) {
        DeliveryMethod.POST.toDisplayText()
    } else if(deliveryMethod.lowercase() == DeliveryMethod.OTHER.toString().lowercase()) {
        DeliveryMethod.OTHER.toDisplayText()
    } else {
        ""
    }
}

/**
 * The status is matched against five STATUS constants in order, without regard to case. A status
 * that matches none of them, including an empty one, yields an empty string.
 */
fun ECouponItemDataModel.getStatusText() : String {
    return if (status.lowercase() == STATUS.PENDING.toString().lowercase()) {
        STATUS.PENDING.toDisplayText()
    } else if(status.lowercase() == STATUS.CONFIRMED.toString().lowercase()) {
        STATUS.CONFIRMED.toDisplayText()
    } else if(status.lowercase() == STATUS.DELIVERED.toString().lowercase()) {
        STATUS.DELIVERED.toDisplayText()
    } else if(status.lowercase() == STATUS.COLLECTED.toString().lowercase()) {
        STATUS.COLLECTED.toDisplayText()
    } else if(status.lowercase() == STATUS.CANCELLED.toString().lowercase()) {
        STATUS.CANCELLED.toDisplayText()
    } else {
        ""
    }
}
