/*
 * Holds one coupon or redeemed-reward entry in mutable fields. Text fields default to empty
 * strings and quantity defaults to -1, so mappers can replace nulls without using nullable types.
 */
package com.dorvarix.android.up.data.model

data class ECouponItemDataModel(
    var id: String = "",
    var photo: String = "",
    var name1: String = "",
    var name2: String = "",
    var quantity: Int = -1,
    var deliveryMethod: String = "",
    var status: String = "",
    var date: String = "",

    var type: String = "",
    var start: String = "",
    var expire: String = "",
    var publishOn: String = "",
    var usedAt: String = "",

    var merchantId: String = "",
    var rewardId: String = "",

)
