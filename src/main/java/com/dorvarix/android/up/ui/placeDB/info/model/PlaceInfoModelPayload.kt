/*
 * Holds the details of one place as read from JSON: its names, address, coordinates, contact
 * links, categories, tags, opening and event times, display status and related articles, videos
 * and events. Each property carries a Gson @SerializedName that gives its JSON key, and several
 * keys differ from the property name, such as "OperatingTime" for operatingTime or "map_lat" for
 * mapLat. Nested values use the companion types ShareInfo, OperatingTimeV2, DistrictInfoV2,
 * CategoryV2, TagsListingModel, EventTimeModel and DisplayStatus. The structure is recursive,
 * because relatedEvent and child are lists of this same type, so one payload can hold a tree of
 * places.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable var that defaults to null, so the class can be built with no
 * arguments, and a key that is missing from the JSON leaves its property null. Callers must
 * therefore null-check each field before use. Coordinates, telephone, ids and fees are plain
 * strings, so any numeric use has to parse them first. As a data class, equals and hashCode cover
 * every property, including the nested child and relatedEvent lists. Because the properties are
 * mutable, changing one alters the hash of an instance that is already stored in a hash-based
 * collection.
 */
@Serializable
data class PlaceInfoModelPayload(
    @SerializedName("whatsapp")
    var whatsapp: String? = null,
    @SerializedName("sub_category_id_3")
    var subCategoryId3: String? = null,
    @SerializedName("shareInfo")
    var shareInfo: ShareInfo? = null,
    @SerializedName("sub_category_id_2")
    var subCategoryId2: String? = null,
    @SerializedName("chain_id")
    var chainId: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("OperatingTime")
    var operatingTime: OperatingTimeV2? = null,
    @SerializedName("recommendations")
    var recommendations: RecommendationsV2? = null,
    @SerializedName("photo_collection")
    var photoCollection: PhotoCollectionV2? = null,
    @SerializedName("timeremark")
    var timeRemark: String? = null,
    @SerializedName("cityName")
    var cityName: String? = null,
    @SerializedName("TagsListing")
    var tagsListing: List<TagsListingModel>? = null,
    @SerializedName("openrice_id")
    var openriceId: String? = null,
    @SerializedName("map_long")
    var mapLong: String? = null,
    @SerializedName("map_lat")
    var mapLat: String? = null,
    @SerializedName("tel")
    var tel: String? = null,
    @SerializedName("DistrictInfo")
    var districtInfo: DistrictInfoV2? = null,
    @SerializedName("sub_category_id_1")
    var subCategoryId1: String? = null,
    @SerializedName("place_id")
    var placeId: String? = null,
    @SerializedName("entryfee")
    var entryFee: String? = null,
    @SerializedName("website")
    var website: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("ig_link")
    var igLink: String? = null,
    @SerializedName("display")
    var display: String? = null,
    @SerializedName("related_article")
    var relatedArticle: List<RelatedArticleV2>? = null,
    @SerializedName("spend_id")
    var spendId: String? = null,
    @SerializedName("additional_info")
    var additionalInfo: String? = null,
    @SerializedName("district_id")
    var districtId: String? = null,
    @SerializedName("google_place_id")
    var googlePlaceId: String? = null,
    @SerializedName("name2")
    var name2: String? = null,
    @SerializedName("category")
    var category: List<CategoryV2>? = null,
    @SerializedName("adhoc")
    var adhoc : List<TagsListingModel>? = null,
    @SerializedName("formaltag")
    var formalTag : List<TagsListingModel>? = null,
    @SerializedName("name1")
    var name1: String? = null,
    @SerializedName("fb_link")
    var fbLink: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("imageLink")
    var imageLink: String? = null,
    @SerializedName("EventTime")
    var eventTime: List<EventTimeModel>? = null,
    @SerializedName("displayOpeningStatus")
    var displayOpeningStatus: DisplayStatus? = null,
    @SerializedName("displayEventStatus")
    var displayEventStatus: DisplayStatus? = null,
    @SerializedName("related_event")
    var relatedEvent: List<PlaceInfoModelPayload>? = null,
    @SerializedName("cuisine")
    var cuisine: List<TagsListingModel>? = null,
    @SerializedName("spendRange")
    var spendRange: String? = null,
    @SerializedName("child")
    var child: List<PlaceInfoModelPayload>? = null,
    @SerializedName("main_cat_name")
    var mainCatName: String? = null,
    @SerializedName("related_video")
    var relatedVideo: List<RelatedVideo>? = null,
    @SerializedName("district_nickname")
    var districtNickname: String? = null,
    @SerializedName("nearby")
    var nearby: String? = null
)
