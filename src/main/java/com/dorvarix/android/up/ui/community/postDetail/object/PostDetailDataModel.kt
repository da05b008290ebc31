/*
 * Holds the data for one community post's detail screen and lets it travel between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed order, and the private
 * constructor reads them back in exactly that order, so the two must always be changed together.
 * Each list goes out as a count followed by its elements. Nullable numbers and campaignMaster go
 * out as a 0/1 presence flag, followed by the value only when the flag is 1. CREATOR is how the
 * framework rebuilds instances from a Parcel.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel

/**
 * Every property has a default of an empty string, zero, false, an empty list or null, so an
 * instance can be built with no arguments and filled in field by field.
 */
data class PostDetailDataModel(
    var status: String? = "",
    var msg: String? = "",
    var author: String? = "",
    var imagePath: String? = "",
    var uId: String? = "",
    var postDate: String? = "",
    var mainTagList: List<CmuPostDetailTag> = mutableListOf(),
    var mediaList: List<CmuPostMediaDataModel> = mutableListOf(),
    var title: String? = "",
    var content: String? = "",
    var subTagList: List<CmuPostDetailTag> = mutableListOf(),
    var badgeList: List<CmuBadge> = mutableListOf(),
    var reactionId: String? = "",
    var shareTitle: String? = "",
    var shareUrl: String? = "",
    var shareRemark: String? = "",
    var galleryLastPosition: Int? = 0,
    var locationFullAddress: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var locationName: String? = "",
    var price: Double? = 0.0,
    var rating: Int? = 0,
    var reactionCount: Int? = 0,
    var hasLiked: Boolean = false,
    var hasFollowedUser: Boolean = false,
    var hasBookmarked: Boolean = false,
    var postId: String? = "",
    var authorFollower: Int? = 0,
    var authorDesc: String? = "",
    var originalPostDate: String = "",
    var badgeLevelImage: String? = "",
    var badgeLevelWidth: Int = 0,
    var badgeLevelHeight: Int = 0,
    var isVerify: Boolean = false,
    var displayCampaignTag: Boolean = false,
    var campaignMaster: CampaignMaster? = null
) : Parcelable {
    /**
     * The argument expressions run in source order, and each one consumes the next value from the
     * parcel, so argument position alone keeps the reads aligned with the writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<CmuPostDetailTag>().apply {
            // Reads the count written before the list, then builds that many tags. For example, a
            // count of 2 means two CmuPostDetailTag records follow; a wrong count would shift
            // every later read.
            repeat(parcel.readInt()) {
                add(CmuPostDetailTag.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<CmuPostMediaDataModel>().apply {
            repeat(parcel.readInt()) {
                add(CmuPostMediaDataModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        mutableListOf<CmuPostDetailTag>().apply {
            repeat(parcel.readInt()) {
                add(CmuPostDetailTag.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<CmuBadge>().apply {
            repeat(parcel.readInt()) {
                add(CmuBadge.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let {
            // This flag comes from the campaignMaster branch of writeToParcel. Only a 1 means
            // CampaignMaster data follows in the parcel.
            if (it != 0) {
                CampaignMaster.CREATOR.createFromParcel(parcel)
            } else
                null
        }
    )

    /**
     * Every write here must match a read in the private constructor at the same position and with
     * the same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(msg)
        parcel.writeString(author)
        parcel.writeString(imagePath)
        parcel.writeString(uId)
        parcel.writeString(postDate)
        // The size goes first so the reader knows how many element records to pull before the
        // title string.
        parcel.writeInt(mainTagList.size)
        mainTagList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(mediaList.size)
        mediaList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(subTagList.size)
        subTagList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(badgeList.size)
        badgeList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(reactionId)
        parcel.writeString(shareTitle)
        parcel.writeString(shareUrl)
        parcel.writeString(shareRemark)
        // A null value writes only 0, and the reader then returns null without reading a value. A
        // value of 5 writes 1 and then 5. The ?: 0 is needed because a var property cannot be
        // smart-cast after the null check.
        if (galleryLastPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(galleryLastPosition ?: 0)
        }
        parcel.writeString(locationFullAddress)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(locationName)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price ?: 0.0)
        }
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rating ?: 0)
        }
        if (reactionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reactionCount ?: 0)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (hasLiked) 1 else 0)
        parcel.writeInt(if (hasFollowedUser) 1 else 0)
        parcel.writeInt(if (hasBookmarked) 1 else 0)
        parcel.writeString(postId)
        if (authorFollower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authorFollower ?: 0)
        }
        parcel.writeString(authorDesc)
        // originalPostDate is non-null, so the reader replaces a null string with an empty one to
        // satisfy the type.
        parcel.writeString(originalPostDate)
        parcel.writeString(badgeLevelImage)
        // Width and height are non-null Ints, so they are written without a presence flag, and the
        // reader takes them with a plain readInt.
        parcel.writeInt(badgeLevelWidth)
        parcel.writeInt(badgeLevelHeight)
        parcel.writeInt(if (isVerify) 1 else 0)
        parcel.writeInt(if (displayCampaignTag) 1 else 0)
        // A null campaignMaster writes only the 0 flag. Otherwise, 1 is followed by the object's
        // own parcel form.
        if (campaignMaster == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaignMaster?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because nothing written here needs special handling, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcelable must expose a static CREATOR, and a companion object with that name provides
     * it.
     */
    companion object CREATOR : Parcelable.Creator<PostDetailDataModel> {
        override fun createFromParcel(parcel: Parcel): PostDetailDataModel {
            return PostDetailDataModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot set to null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<PostDetailDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
