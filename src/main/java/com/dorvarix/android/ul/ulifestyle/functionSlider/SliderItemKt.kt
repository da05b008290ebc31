/*
 * Extension helpers that convert between SliderItem and UdollarRewardList.Result field by field,
 * pick an image and test for coupon type. Because of JvmName, Java callers reach these functions
 * as static methods of SliderItemKt.
 */
@file:JvmName("SliderItemKt")

package com.dorvarix.android.ul.ulifestyle.functionSlider

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList

/**
 * get original vertical_image
 * if not, retrieve the image
 */
fun SliderItem.getVerticalImage(): String{
    // Falls back from vertical_image to image and then to an empty string, so the result is never
    // null. If both are null, the result is "".
    return this.vertical_image ?: run {
        this.image ?: ""
    }
}


/**
 * The parameter defaults to the receiver. If another item is passed in, that item is converted and
 * the receiver is ignored.
 */
fun SliderItem.toRewardResult(sliderItem: SliderItem = this): UdollarRewardList.Result {
    // A null preview counts as false and is stored as 0. A null available becomes 0.
    val isPreview = sliderItem.preview == true
    return UdollarRewardList.Result().apply {
        originalPrice = sliderItem.originalPrice
        price = sliderItem.price
        originalCost = sliderItem.originalCost
        cost = sliderItem.cost
        name1 = sliderItem.title
        type = sliderItem.type
        name2 = sliderItem.description
        available = sliderItem.available ?: 0
        setIsPreview(if (isPreview) 1 else 0)
        photo = sliderItem.image
        id = sliderItem.id
        merchantId = sliderItem.merchantId
        rankingIconUrl = sliderItem.rankingIconUrl
        tagOnCover = sliderItem.tagOnCover
        expire = sliderItem.expire
    }
}

/**
 * This is an exact, case-sensitive match, so a null or differently cased type returns false.
 */
fun UdollarRewardList.Result.checkIsCouponType(): Boolean{
    return this.type == "coupon"
}

fun SliderItem.checkIsCouponType(): Boolean{
    return this.type == "coupon"
}

/**
 * Like toRewardResult, type is copied, so a round trip keeps it and checkIsCouponType
 * gives the same result afterwards.
 */
fun toSliderItem(resultModel: UdollarRewardList.Result): SliderItem {
    return SliderItem().apply {
        // Only the value 1 means preview. A round trip maps true to 1 and back to true, and false
        // or null to 0 and back to false.
        val isPreview = resultModel.getIsPreview() == 1
        originalPrice = resultModel.originalPrice
        price = resultModel.price
        originalCost = resultModel.originalCost
        cost = resultModel.cost
        title = resultModel.name1
        type = resultModel.type
        description =resultModel.name2
        available = resultModel.available
        preview = isPreview
        image = resultModel.photo
        id = resultModel.id
        merchantId = resultModel.merchantId
        rankingIconUrl = resultModel.rankingIconUrl
        tagOnCover = resultModel.tagOnCover
        expire = resultModel.expire
    }
}
