/*
 * Models every click or tracking event a district or place screen can report as one sealed type,
 * so a handler can match all cases exhaustively in a when expression. Cases without data are
 * singleton objects, while cases that carry the tapped value are data classes that compare by
 * their fields.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.model

import android.os.Bundle
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.TagsListingModel

sealed interface DistrictOrPlaceClickAction {
    /**
     * Each object case is a single shared instance with no payload, so it matches by identity.
     */
    object Share: DistrictOrPlaceClickAction
    object Refresh: DistrictOrPlaceClickAction
    object CreatePostClick: DistrictOrPlaceClickAction
    object ShowAllDescriptionClick: DistrictOrPlaceClickAction
    object Exit: DistrictOrPlaceClickAction

    /**
     * Fields are var, so changing one after creation also changes the action's equality and hash
     * code.
     */
    data class DistrictClick(var districtId:String): DistrictOrPlaceClickAction
    data class ViewAllImageClick(var position:Int): DistrictOrPlaceClickAction

    data class AddressClick(var address:String): DistrictOrPlaceClickAction
    data class WhatsappClick(var whatsapp:String): DistrictOrPlaceClickAction
    data class UrlClick(var type:String,var url:String): DistrictOrPlaceClickAction
    data class TelClick(var tel:String): DistrictOrPlaceClickAction

    data class BubbleTagClick(var tag:TagsListingModel): DistrictOrPlaceClickAction
    data class McListingModelClick(var mcListingModel: MCListingModel,var isTitleTap:Boolean,var index:Int): DistrictOrPlaceClickAction

    data class RecommenderClick(var placeInfoModelPayload: PlaceInfoModelPayload): DistrictOrPlaceClickAction
    data class ViewMoreClick(var payload: PlaceInfoModelPayload): DistrictOrPlaceClickAction

    data class OfficeHourClick(var payload: PlaceInfoModelPayload): DistrictOrPlaceClickAction

    data class ChainInfoItemClick(var position: Int, var placeId: String): DistrictOrPlaceClickAction

    /**
     * Kotlin evaluates default arguments on every construction, so each instance made without a
     * Bundle gets its own new one rather than a shared one.
     */
    data class FirebaseAction(
        var eventName:String="",
        var passedValue: Bundle =Bundle(),

        ): DistrictOrPlaceClickAction
}
