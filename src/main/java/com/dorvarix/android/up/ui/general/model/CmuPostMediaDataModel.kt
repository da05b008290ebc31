package com.dorvarix.android.up.ui.general.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.up.ui.community.postDetail.CampaignMaster
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType

/**
 * Parcelable model for one media item of a community post; every var field is part of the parcel
 * layout.
 */
data class CmuPostMediaDataModel(
    var src: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var mediaType: String = "",
    var mediaId: String = "",
    var pTitle: String? = null,
    var pDescription: String? = null,
    var contentId: String? = null,
    var contentType: String? = null,
    var author: String? = null,
    var authorId: String? = null,
    var publishedDate: String? = null,
    var videoThumbnail: String = "",
    var ma_ti: String = "",
    var seriesName: String = "",
    var isAllowPlay: Boolean = false,
    var dimensionRatio: String = "1:1",
    var type: ImageSwiperItemType = ImageSwiperItemType.IMAGE,
    var displayCampaignTag: Boolean = false,
    var caption: String = "",
    var isLiked: Boolean? = false,
    var campaignVoteCount: Int? = 0,
    var imageSwiperItemListForVoting: List<CmuPostMediaDataModel>? = null,
    var campaignMaster: CampaignMaster? = null,
    var web_url: String = ""
) : Parcelable {
    /**
     * Reads must stay in exactly the order writeToParcel writes; adding, removing or reordering a
     * field on one side alone shifts every later read. The !! reads assume the non-null String
     * fields were written as non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        ImageSwiperItemType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else CampaignMaster.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(mediaType)
        parcel.writeString(mediaId)
        parcel.writeString(pTitle)
        parcel.writeString(pDescription)
        parcel.writeString(contentId)
        parcel.writeString(contentType)
        parcel.writeString(author)
        parcel.writeString(authorId)
        parcel.writeString(publishedDate)
        parcel.writeString(videoThumbnail)
        parcel.writeString(ma_ti)
        parcel.writeString(seriesName)
        parcel.writeInt(if (isAllowPlay) 1 else 0)
        parcel.writeString(dimensionRatio)
        // The enum is stored by name, so renaming an ImageSwiperItemType constant makes valueOf
        // throw for parcels written with the old name.
        parcel.writeString(type.name)
        parcel.writeInt(if (displayCampaignTag) 1 else 0)
        parcel.writeString(caption)
        // Nullable values are written as a presence int (0 for null, 1 otherwise), followed by the
        // value only when present, so null and false (or null and 0) stay distinct.
        parcel.writeInt(isLiked.let { if (it == null) 0 else 1 })
        if (isLiked != null) parcel.writeInt(isLiked?.let { if (it) 1 else 0 } ?: 0)
        parcel.writeInt(campaignVoteCount.let { if (it == null) 0 else 1 })
        if (campaignVoteCount != null) parcel.writeInt(campaignVoteCount ?: 0)
        // The voting list is a presence flag, then its size, then each element written in full
        // with this same method, so nesting recurses through CREATOR on read.
        parcel.writeInt(imageSwiperItemListForVoting.let { if (it == null) 0 else 1 })
        // Elements are written back to back after the size, without per-item null markers
        imageSwiperItemListForVoting?.let { list ->
            parcel.writeInt(list.size)
            for (model in list) {
                model.writeToParcel(parcel, flags)
            }
        }
        // campaignMaster uses the same scheme as the fields above: a presence flag, then its own
        // fields written by CampaignMaster.writeToParcel only when it is non-null.
        parcel.writeInt(campaignMaster.let { if (it == null) 0 else 1 })
        if (campaignMaster != null) campaignMaster?.writeToParcel(parcel, flags)
        parcel.writeString(web_url)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CmuPostMediaDataModel> {
        override fun createFromParcel(parcel: Parcel): CmuPostMediaDataModel {
            return CmuPostMediaDataModel(parcel)
        }

        override fun newArray(size: Int): Array<CmuPostMediaDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
