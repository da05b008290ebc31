/*
 * Models the payload of one redeemed reward's detail. Every field is nullable with a null default,
 * so an object can be built with any subset of fields present.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model

data class Payload(
    var cost: Int? = null,
    var quantity: Int? = null,
    var address: String? = null,
    var sfTrackingNumber: String? = null,
    var deliveryMethod: String? = null,
    var photo: String? = null,
    var remark: String? = null,
    var hkidName: String? = null,
    var hkid: String? = null,
    var paymentType: String? = null,
    var rewardId: String? = null,
    var phone: Int? = null,
    var statusRemark: String? = null,
    var id: Int? = null,
    var name2: String? = null,
    var issueDate: String? = null,
    var name1: String? = null,
    var email: String? = null,
    var status: String? = null
)
