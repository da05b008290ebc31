/*
 * Holds one entry of a place list and the helpers that build and use it. Two
 * toPlaceDBListingObject extensions map either a tag-search payload or a place-info payload into
 * this shape, replacing absent nested district or share data with empty strings.
 * getPlaceTapBundleCore then packs an entry's id, shortened title and main category into a Bundle,
 * taking the title from getFirstTenTitleText.
 */
package com.dorvarix.android.up.ui.placeDB.landing.`object`

import android.os.Bundle
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.landing.response.GetItemByTagPayload

data class PlaceDBListingObject(
    var imagePath: String? = "",
    var imageWidth: Int? = 0,
    var imageHeight: Int? = 0,
    var placeTitle: String? = "",
    var placeId: Int? = null,
    var placeLocation: String? = "",
    var isBookmarked: Boolean? = false,
    var shareTitle: String? = "",
    var shareRemarks: String? = "",
    var shareUrl: String? = "",
    var placeIdListing: List<String>? = ArrayList(),
    var placeCategory: String? = "",
    var itemType: String? = "",
    var main_cat_name:String? = ""

)

fun PlaceDBListingObject.getPlaceTapBundleCore(): Bundle  {
    return Bundle().apply {
        // The id is stored as a string under "place_id", and a null main_cat_name is sent as an
        // empty string.
        putString("place_id", this@getPlaceTapBundleCore.placeId.toString())
        putString("place_name", this@getPlaceTapBundleCore.getFirstTenTitleText())
        putString("place_category", this@getPlaceTapBundleCore.main_cat_name?: "")
    }
}

fun PlaceDBListingObject.getFirstTenTitleText(): String  {
    // Keeps at most the first ten characters: a 17-character title such as "Harbour View Cafe"
    // becomes "Harbour Vi", a 4-character title is returned whole, and a null title gives "".
    return this.placeTitle?.substring(0, minOf(this.placeTitle?.length ?: 0, 10)) ?: ""
}


fun GetItemByTagPayload.toPlaceDBListingObject(
    placeIdListing: List<String>? = null,
    isBookmarked: Boolean? = false
): PlaceDBListingObject {
    // imageWidth, imageHeight, placeCategory and itemType are not passed here, so they keep their
    // constructor defaults.
    return PlaceDBListingObject(
        imagePath = imageLink,
        placeTitle = name1,
        placeId = placeId,
        placeLocation = DistrictInfo?.districtName ?: "",
        isBookmarked = isBookmarked,
        shareTitle = shareInfo?.shareTitle ?: "",
        shareRemarks = shareInfo?.shareRemarks ?: "",
        shareUrl = shareInfo?.shareUrl ?: "",
        placeIdListing = placeIdListing,
        main_cat_name = main_cat_name,
    )
}


fun PlaceInfoModelPayload.toPlaceDBListingObject(itemType: String?): PlaceDBListingObject {
    // The image is the first cover photo's src, or "" when the list is absent or empty;
    // isBookmarked keeps its default of false.
    return PlaceDBListingObject(
        imagePath = photoCollection?.coverPhotos?.getOrNull(0)?.src ?: "",
        placeTitle = name1,
        placeId = placeId?.toInt() ,
        placeLocation = districtInfo?.districtName?: "",
        itemType = itemType,
        main_cat_name = mainCatName,
    )
}
