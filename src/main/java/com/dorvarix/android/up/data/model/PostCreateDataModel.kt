/*
 * Holds the mutable form state of a post being created or edited and turns it into the values sent
 * to the server. Views fill the data class fields. The extension functions then read those fields
 * to decide button and popup states, or to build request values such as JSON strings, comma-joined
 * ids, id lists and empty-string defaults. The media and address JSON both go through the shared
 * gsonToString instance.
 */
package com.dorvarix.android.up.data.model

import com.google.gson.GsonBuilder
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.ThemeSelection
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText
import android.text.Editable
import android.text.SpannableString
import com.dorvarix.android.up.ui.community.postCreate.`object`.GooglePlaceModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.general.view.hashTagView.HashTagItem
import java.time.LocalDateTime

data class PostCreateDataModel(
    var selectedMainTag: PostCreateTagDetail? = null,
    var isShowSubTag: Boolean = false,
    var selectedSubTags: MutableList<PostCreateTagDetail>? = null,
    var mediaList: MutableList<PostCreateMediaDetail>? = null,
    var editCasePostId: String? = null,
    var deletedMediaList: MutableList<String>? = null,
    var rating: Int = 0,
    var price: Double = 0.0,
    var locationData: GooglePlaceModel = GooglePlaceModel(),
    var title: SpannableString = SpannableString(""),
    var contentTags: MutableList<String>? = mutableListOf(),
    var postState: String? = "",
    var scheduleTime: LocalDateTime? = null,
    var content: Editable = Editable.Factory.getInstance().newEditable(""),
    var hashTagItemList: MutableList<HashTagItem> = mutableListOf(),
)

/**
 * For class-typed objects, this instance serializes only fields marked with the Expose annotation.
 * Here it is given lists of HashMaps, whose entries are written as JSON keys.
 */
val gsonToString = GsonBuilder()
    .excludeFieldsWithoutExposeAnnotation()
    .create()

val prettyPrint = GsonBuilder().setPrettyPrinting().create()

/**
 * The conversion is an extension function declared in the companion object of
 * SchedulePickerBottomSheetFragment, which is why the call needs the with block.
 */
fun PostCreateDataModel.getScheduleTime() = with(SchedulePickerBottomSheetFragment) { scheduleTime.toPostCreateServerString() }

/**
 * Shows the draft button only once a main tag is chosen and the content has text.
 */
fun PostCreateDataModel.checkShowDraftBtn() =
    selectedMainTag != null && content?.isNotEmpty() ?: false

fun PostCreateDataModel.enableSubmitBtnStatus() = content.toString().isNotEmpty()

fun PostCreateDataModel.enableAddMediaButton(): Boolean {
    val list = mediaList
    // Only the first item's type decides the result. An image-first list allows adding while it
    // has fewer than 20 items, so 19 gives true and 20 gives false. A video-first list gives
    // false, and any other type gives true. An empty or null list, or a null type, skips this
    // block and returns true.
    list?.takeIf { it.isNotEmpty() }?.first()?.mediaType?.let { type ->
        return if (type == "image")
            list.size < 20 else type != "video"
    }
    return true
}

fun PostCreateDataModel.getTitlePassToServer() = title.toString()

fun PostCreateDataModel.getContentPassToServer() = with(TagEditText) { content.toServerFormat() }

fun PostCreateDataModel.getMediaPassToServer(): String {
    val jsonPassToServer: ArrayList<HashMap<String, Any?>> = arrayListOf()
    mediaList?.forEach { media ->
        val customHashMap: HashMap<String, Any?> = hashMapOf()
        if (media.mediaType == "image") {
            customHashMap["mediaType"] = media.mediaType
            // An edited image is sent as src when editedSrc is non-empty, and the unedited path is
            // always kept in originalSrc.
            customHashMap["src"] = if (!media.imageModel?.editedSrc.isNullOrEmpty()) {
                "${media.imageModel?.editedSrc}"
            } else {
                "${media.imageModel?.src}"
            }
            customHashMap["originalSrc"] = "${media.imageModel?.src}"
            customHashMap["width"] = "${media.width}"
            customHashMap["height"] = "${media.height}"
        } else {
            customHashMap["mediaType"] = media.mediaType
            customHashMap["src"] = "${media.videoModel?.videoSrc}"
            customHashMap["thumbnailUrl"] = "${media.videoModel?.thumbnailUrl}"
            customHashMap["duration"] = "${media.videoModel?.duration}"
            customHashMap["width"] = "${media.width}"
            customHashMap["height"] = "${media.height}"
        }
        // Cover items are inserted at index 0, so the cover leads the array. If several items are
        // covers, the last one processed ends up first.
        if (media.isCover) {
            jsonPassToServer.add(0, customHashMap)
        } else {
            jsonPassToServer.add(customHashMap)
        }
    }
    // With no media, the result is an empty string rather than "[]".
    return if (jsonPassToServer.size > 0) {
        gsonToString.toJson(jsonPassToServer)
    } else ""
}

/**
 * joinToString separates items with ", " and the replace call strips every space, so ["a", "b"]
 * becomes "a,b".
 */
fun PostCreateDataModel.getDeletedMediaPassToServer() =
    deletedMediaList?.joinToString()?.replace(" ", "") ?: ""

fun PostCreateDataModel.getPricePassToServer(): Double {
    // Each id in the semicolon-separated list is compared with the main tag id. On a match the
    // price is zeroed; otherwise the stored price is returned unchanged.
    var p = price
    // Posts under these main tags are always sent with a price of 0
    "ffd23cdc-41bb-4ab9-8d57-539eddfbad88;3295257e-d53d-49b6-bad2-1e16956ca6b1;d319fcc7-5ca8-49ae-a839-704d994d18cc;814dc2d3-4010-4767-b4a4-f15c3fe7d687;be7ed7d4-1c81-4bc5-9f61-c84eafce8a2d;46559be8-19e8-43be-9794-2d99a669920c;43664e8f-1fda-4ba6-bfda-e5f62d208e8a;a49a74db-db63-4c70-a99c-96fedc191432;62d89522-34d1-4522-acef-d499b205c8ad;dd871703-e789-4052-bb6c-cc6895fa646e;9744ab85-da0a-43e2-b710-384d57641406;84cad6ef-e848-421a-bfc9-4906616798ba;3761521d-d71d-41cb-9e08-f03871883db2;5c591deb-666e-4772-93c0-6bb279992939;316d52f1-9543-42f5-be45-e6bc7325e3f0".split(";").forEach { tagId ->
        if (selectedMainTag?.id == tagId) p = 0.0
    }
    return p
}

/**
 * The list holds at most one id, and it is empty when no main tag is set.
 */
fun PostCreateDataModel.getMainTagsPassToServer(): List<String?> {
    val list: MutableList<String?> = arrayListOf()
    selectedMainTag?.let {
        list.add(it.id)
    }
    return list
}

/**
 * Walks the categories in order and returns the first selected tag found. Returns null if the
 * receiver is null or nothing is selected.
 */
fun ThemeSelection?.getSelectedMainTag() =
    this?.categoryList?.firstNotNullOfOrNull { cat ->
        cat.tagList.find { tag -> tag.isSelected }
    }

fun PostCreateDataModel.getSubTagsPassToServer(): List<String?> {
    val list: MutableList<String?> = arrayListOf()
    selectedSubTags?.forEach { t ->
        list.add(t.id)
    }
    return list
}

fun PostCreateDataModel.getContentTagsPassToServer(): List<String> {
    return contentTags ?: arrayListOf()
}

fun PostCreateDataModel.getLocationFullAddressPassToServer() = locationData.address ?: ""
fun PostCreateDataModel.getLocationNamePassToServer() = locationData.name ?: ""
fun PostCreateDataModel.getGooglePlaceIdPassToServer() = locationData.id ?: ""
fun PostCreateDataModel.getLatitudePassToServer() = locationData.latLng.latitude ?: ""
fun PostCreateDataModel.getLongitudePassToServer() = locationData.latLng.longitude ?: ""

fun PostCreateDataModel.getPostState() = postState ?: ""

fun PostCreateDataModel.checkIsDraftMode() = postState == "draft"

fun PostCreateDataModel.checkIsActiveMode() = postState == "active"

fun PostCreateDataModel.getRatingPassToServer() = rating

fun PostCreateDataModel.getAddressComponent(): String {
    // The map lambda never yields null, so every address component is kept as a
    // name/shortName/type map.
    return locationData.addressComponents.mapNotNull { addressComponent ->
        hashMapOf(
            "name" to addressComponent.name,
            "shortName" to addressComponent.shortName,
            "type" to addressComponent.type
        )
    }.toMutableList().let {
        // With no components, the result is an empty string rather than "[]".
        if (it.size > 0) {
            gsonToString.toJson(it).toString()
        } else {
            ""
        }
    }
}

/**
 * The popup applies only when a main tag is set and at least one of place id, rating or price has
 * been filled in.
 */
fun PostCreateDataModel.shouldShowChooseThemePopup() = selectedMainTag != null &&
        (locationData.id.isNotEmpty() || rating != 0 || price != 0.0)
