/*
 * Turns a post fetched for editing into two app models: PostCreatePostDetailModel, which keeps
 * every tag, and PostCreateDataModel, which feeds the editor with text objects, one main tag and
 * schedule data. Both extension functions read nearly every field through
 * fragments().cmuPostDetailDefault(). They turn missing strings into "" and missing numbers into
 * zero, and build media and location the same way. They share no state and can be called in any
 * order.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.text.Editable
import android.text.SpannableString

import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery.GetCommunityPostByPostIdForEdit
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment

/**
 * A fetched post as the edit screen first reads it.
 */
data class PostCreatePostDetailModel(
    var postId: String = "",
    var postTitle: String = "",
    var postBody: String = "",
    var mediaList: MutableList<PostCreateMediaDetail>? = null,
    var mainTagList: MutableList<PostCreateTagDetail>? = null,
    var subTagList: MutableList<PostCreateTagDetail>? = null,
    var price: Double = 0.0,
    var rating: Int = 0,
    var locationDetail: GooglePlaceModel = GooglePlaceModel(),
)

/**
 * Null media or tag lists stay null in the result, but a missing address-component list becomes an
 * empty list.
 */
fun GetCommunityPostByPostIdForEdit.toPostDetailUpdatePostModel(): PostCreatePostDetailModel {
    val postId = this.fragments().cmuPostDetailDefault().postId() ?: ""
    val title = this.fragments().cmuPostDetailDefault().title() ?: ""
    val content = this.fragments().cmuPostDetailDefault().content() ?: ""
    /**
     * Each media item copies src only into the model matching its mediaType. For example,
     * mediaType "video" gives an imageModel with src "" and a videoModel holding both src and
     * thumbnailUrl. Any other type leaves both sources "".
     */
    val mediaList = this.fragments().cmuPostDetailDefault().media()?.list()?.map {
        PostCreateMediaDetail(
            width = it.fragments().cmuMedia().width().toString(),
            height = it.fragments().cmuMedia().height().toString(),
            mediaId = it.fragments().cmuMedia().mediaId() ?: "",
            mediaType = it.fragments().cmuMedia().mediaType() ?: "",
            imageModel = ImageModel(src = if (it.fragments().cmuMedia().mediaType() == "image") it.fragments().cmuMedia().src() else ""),
            videoModel = VideoModel(
                videoSrc = if (it.fragments().cmuMedia().mediaType() == "video") it.fragments().cmuMedia().src() else "",
                thumbnailUrl = if (it.fragments().cmuMedia().mediaType() == "video") it.fragments().cmuMedia().thumbnailUrl() else "",
            )
        )
    }?.toMutableList()
    /**
     * Main tags copy unusedFields, defaulting to a new empty list, while sub tags below leave that
     * field at the PostCreateTagDetail default.
     */
    val mainTagList = this.fragments().cmuPostDetailDefault().tagDetail()?.mainTags()?.map {
        PostCreateTagDetail(
            id = it.fragments().cmuTagBase().id() ?: "",
            name = it.fragments().cmuTagBase().name() ?: "",
            unusedFields = it.fragments().cmuTagBase().unusedFields() ?: mutableListOf()
        )
    }?.toMutableList()
    val subTagList = this.fragments().cmuPostDetailDefault().tagDetail()?.subTags()?.map {
        PostCreateTagDetail(
            id = it.fragments().cmuTagBase().id() ?: "",
            name = it.fragments().cmuTagBase().name() ?: ""
        )
    }?.toMutableList()
    /**
     * A missing price or rating becomes 0.0 or 0, so the result can't tell an unset value from a
     * real zero.
     */
    val price = this.fragments().cmuPostDetailDefault().price() ?: 0.0
    val rating = this.fragments().cmuPostDetailDefault().rating() ?: 0
    /**
     * Latitude and longitude stay strings, and each becomes "" when absent.
     */
    val locationDetail = GooglePlaceModel(
        id = this.fragments().cmuPostDetailDefault().googlePlaceId() ?: "",
        name = this.fragments().cmuPostDetailDefault().locationName() ?: "",
        latLng = LatLng(
            latitude = this.fragments().cmuPostDetailDefault().latitude() ?: "",
            longitude = this.fragments().cmuPostDetailDefault().longitude() ?: ""
        ),
        address = this.fragments().cmuPostDetailDefault().locationFullAddress() ?: "",
        addressComponents = this.fragments().cmuPostDetailDefault().addressComponent()?.map {
            // return@map only makes the applied AddressComponent the map result, which the bare
            // expression would also be.
            return@map AddressComponent().apply {
                this.name = it.fragments().addressComponent().name() ?: ""
                this.shortName = it.fragments().addressComponent().shortName() ?: ""
                // The type strings are copied into a fresh mutable list, so a null type list gives
                // an empty list, not null.
                this.type = mutableListOf<String>().apply {
                    it.fragments().addressComponent().type()?.forEach { type ->
                        this.add(type)
                    }
                }
            }
        }?.toMutableList() ?: mutableListOf()
    )


    /**
     * The result keeps all main and sub tags, unlike toPostCreateDataModel, which keeps a single
     * main tag.
     */
    return PostCreatePostDetailModel(
        postId = postId,
        postTitle = title,
        postBody = content,
        mediaList = mediaList,
        mainTagList = mainTagList,
        subTagList = subTagList,
        price = price,
        rating = rating,
        locationDetail = locationDetail
    )
}
/**
 * Builds the editor state for an existing post, adding scheduling fields read directly from the
 * query result rather than from the fragment.
 */
fun GetCommunityPostByPostIdForEdit.toPostCreateDataModel(): PostCreateDataModel{
    val postId = this.fragments().cmuPostDetailDefault().postId() ?: ""
    // The title is wrapped as a SpannableString and the body made Editable through
    // Editable.Factory, so editor text fields can take them without conversion.
    val title = SpannableString(this.fragments().cmuPostDetailDefault().title() ?: "")
    val body = Editable.Factory.getInstance().newEditable(this.fragments().cmuPostDetailDefault().content() ?: "")
    // postStatus is passed through unchanged as postState, or "" when null.
    val scheduledStatus               = (this.postStatus() ?: "")
    val scheduledPostDate               = this.postDate()
    // A schedule time is produced only when the status isn't "active" and postDate is present. An
    // "active" post with a date gets null, while a null status with a date still converts, since
    // null != "active". The with block brings toLocalDateTime from
    // SchedulePickerBottomSheetFragment's companion scope into reach.
    val scheduledDateTime = if (this.postStatus() != "active" &&  scheduledPostDate != null) with(SchedulePickerBottomSheetFragment) { scheduledPostDate.toLocalDateTime() } else null
    val mediaList = this.fragments().cmuPostDetailDefault().media()?.list()?.map {
        PostCreateMediaDetail(
            width = it.fragments().cmuMedia().width().toString(),
            height = it.fragments().cmuMedia().height().toString(),
            mediaId = it.fragments().cmuMedia().mediaId() ?: "",
            mediaType = it.fragments().cmuMedia().mediaType() ?: "",
            imageModel = ImageModel(src = if (it.fragments().cmuMedia().mediaType() == "image") it.fragments().cmuMedia().src() else ""),
            videoModel = VideoModel(
                videoSrc = if (it.fragments().cmuMedia().mediaType() == "video") it.fragments().cmuMedia().src() else "",
                thumbnailUrl = if (it.fragments().cmuMedia().mediaType() == "video") it.fragments().cmuMedia().thumbnailUrl() else "",
            )
        )
    }?.toMutableList()
    // The sub-tag picker flag is true only when the sub-tag list is non-null and has at least one
    // entry.
    val hasSubTag = ((this.fragments().cmuPostDetailDefault().tagDetail()?.subTags().isNullOrEmpty().not()))
    // only the first main tag is kept
    val mainTag = this.fragments().cmuPostDetailDefault().tagDetail()?.mainTags()?.map {
        // A null or empty main-tag list yields a null selectedMainTag.
        PostCreateTagDetail(
            id = it.fragments().cmuTagBase().id() ?: "",
            name = it.fragments().cmuTagBase().name() ?: "",
            unusedFields = it.fragments().cmuTagBase().unusedFields() ?: mutableListOf()
        )
    }?.takeIf { it.isNotEmpty() }?.getOrNull(0)
    // All sub tags are kept as selections, with unusedFields left at its default.
    val subTag = this.fragments().cmuPostDetailDefault().tagDetail()?.subTags()?.map {
        PostCreateTagDetail(
            id = it.fragments().cmuTagBase().id() ?: "",
            name = it.fragments().cmuTagBase().name() ?: ""
        )
    }?.toMutableList()
    // Same defaults as the first function: 0.0 and 0 when missing.
    val price = this.fragments().cmuPostDetailDefault().price() ?: 0.0
    val rating = this.fragments().cmuPostDetailDefault().rating() ?: 0
    // Location is built exactly as in toPostDetailUpdatePostModel, with "" for absent strings and
    // an empty address-component list when none come back.
    val locationDetail = GooglePlaceModel(
        id = this.fragments().cmuPostDetailDefault().googlePlaceId() ?: "",
        name = this.fragments().cmuPostDetailDefault().locationName() ?: "",
        latLng = LatLng(
            latitude = this.fragments().cmuPostDetailDefault().latitude() ?: "",
            longitude = this.fragments().cmuPostDetailDefault().longitude() ?: ""
        ),
        address = this.fragments().cmuPostDetailDefault().locationFullAddress() ?: "",
        addressComponents = this.fragments().cmuPostDetailDefault().addressComponent()?.map {
            return@map AddressComponent().apply {
                this.name = it.fragments().addressComponent().name() ?: ""
                this.shortName = it.fragments().addressComponent().shortName() ?: ""
                this.type = mutableListOf<String>().apply {
                    it.fragments().addressComponent().type()?.forEach { type ->
                        this.add(type)
                    }
                }
            }
        }?.toMutableList() ?: mutableListOf()
    )
    // editCasePostId is "" when the fetched post has no id.
    return PostCreateDataModel(
        editCasePostId = postId,
        title = title,
        content = body,
        mediaList = mediaList,
        isShowSubTag = hasSubTag,
        selectedMainTag = mainTag,
        selectedSubTags = subTag,
        price = price,
        rating = rating,
        locationData = locationDetail,
        scheduleTime = scheduledDateTime,
        postState = scheduledStatus
    )
}
