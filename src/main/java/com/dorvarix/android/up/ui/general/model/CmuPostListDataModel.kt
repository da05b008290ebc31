package com.dorvarix.android.up.ui.general.model

import android.os.Parcel
import android.os.Parcelable

data class CmuPostListDataModel(
        var postId : String = "",
        var uIconPath : String = "",
        var uId : String = "",
        var uName : String = "",
        var uBadgeImage : String = "",
        var pTime : String = "",
        var postDate : String = "",
        var pTitle : String = "",
        var pContent : String = "",
        var pMediaList : List<CmuPostMediaDataModel> = ArrayList() ,
        var pIsLiked : Boolean = false,
        var hasFollowedPostTag : Boolean = false,
        var hasFollowedPostAuthor : Boolean = false,
        var pReactionId: String = "",
        var pLikeCount : Int = 0,
        var shareTitle : String = "",
        var shareUrl : String = "",
        var shareRemark : String = "",
        var pCommentCount : Int = 0,
        var pLocationFullAddress : String = "",
        var pLatitude : String = "",
        var pLongitude : String = "",
        var pLocationName : String = "",
        var pSubTagListStringForFirebase : String = "",
        var pMainTag : String = "",
        var pMainTagId : String = "",
        var pMainTagImage : String = "",
        var pMainTagImageWidth : Int = 0,
        var pMainTagImageHeight : Int = 0,
        var displayType : String = "",
        var isDisplayTitleInfo : Boolean = false,
        var pBookMarkStatus : Boolean = false,
        var isResizeImageLayout : Boolean = false,
        var defaultWidth : Int = 1,
        var defaultHeight : Int = 1,
        var isShowFollowThemeBanner : Boolean = false,
        var originalPostDate : String = "",
        var gpsDistance: String = "",
        var levelImage : String = "",
        var levelWidth: Int? = 0,
        var levelHeight: Int? = 0,
        var query: String? = "",
        var isVerify: Boolean? = false,
        var displayCampaignTag: Boolean =false
):Parcelable{

    // Field order here is the wire format that Creator.createFromParcel reads back. Strings are
    // written as they are, so a value that is never null here comes back non-null through the
    // asserts on the read side.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        parcel.writeString(uIconPath)
        parcel.writeString(uId)
        parcel.writeString(uName)
        parcel.writeString(uBadgeImage)
        parcel.writeString(pTime)
        parcel.writeString(postDate)
        parcel.writeString(pTitle)
        parcel.writeString(pContent)
        // The list size goes first so the reader knows how many media entries follow; an empty
        // list writes only 0.
        parcel.writeInt(pMediaList.size)
        pMediaList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeByte(if (pIsLiked) 1 else 0)
        parcel.writeByte(if (hasFollowedPostTag) 1 else 0)
        parcel.writeByte(if (hasFollowedPostAuthor) 1 else 0)
        parcel.writeString(pReactionId)
        parcel.writeInt(pLikeCount)
        parcel.writeString(shareTitle)
        parcel.writeString(shareUrl)
        parcel.writeString(shareRemark)
        parcel.writeInt(pCommentCount)
        parcel.writeString(pLocationFullAddress)
        parcel.writeString(pLatitude)
        parcel.writeString(pLongitude)
        parcel.writeString(pLocationName)
        parcel.writeString(pSubTagListStringForFirebase)
        parcel.writeString(pMainTag)
        parcel.writeString(pMainTagId)
        parcel.writeString(pMainTagImage)
        parcel.writeInt(pMainTagImageWidth)
        parcel.writeInt(pMainTagImageHeight)
        parcel.writeString(displayType)
        parcel.writeByte(if (isDisplayTitleInfo) 1 else 0)
        parcel.writeByte(if (pBookMarkStatus) 1 else 0)
        parcel.writeByte(if (isResizeImageLayout) 1 else 0)
        // defaultWidth and defaultHeight default to 1 rather than 0, so a ratio built from them
        // has a non-zero divisor unless a zero is set on purpose.
        parcel.writeInt(defaultWidth)
        parcel.writeInt(defaultHeight)
        parcel.writeByte(if (isShowFollowThemeBanner) 1 else 0)
        parcel.writeString(originalPostDate)
        parcel.writeString(gpsDistance)
        parcel.writeString(levelImage)
        // nullable values are written as a presence flag followed by the value
        val levelWidth = levelWidth
        // A presence flag of 0 stands for null and is followed by nothing; 1 is followed by the
        // value. Null therefore costs one int and 42 costs two (1, 42).
        if (levelWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levelWidth)
        }
        val levelHeight = levelHeight
        if (levelHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levelHeight)
        }
        // query is nullable but written with writeString, which can carry null directly, and it is
        // read back without an assert.
        parcel.writeString(query)
        // isVerify uses two ints, the presence flag and then 1 or 0, so null, false and true each
        // survive the round trip as they are.
        val isVerify = isVerify
        if (isVerify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVerify) 1 else 0)
        }
        // Written last, so it must stay the final read in createFromParcel.
        parcel.writeByte(if (displayCampaignTag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The returned object is built from the constructor's own arguments, in the order the
    // properties are declared.
    class Creator : Parcelable.Creator<CmuPostListDataModel> {
        override fun createFromParcel(parcel: Parcel): CmuPostListDataModel {
            // Arguments are read in exactly the order writeToParcel writes them, so adding,
            // removing or reordering a field means changing both in step. A mismatch shifts every
            // later read and yields wrong values or a failure on the non-null asserts.
            return CmuPostListDataModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<CmuPostMediaDataModel>().apply {
                    // The count written before the media entries tells how many to read back; each
                    // entry is read with the same layout its own writeToParcel produced.
                    repeat(parcel.readInt()) {
                        add(CmuPostMediaDataModel.createFromParcel(parcel))
                    }
                },
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<CmuPostListDataModel?> {
            return arrayOfNulls(size)
        }
    }

    // CREATOR must be a static field named exactly this for the Android framework to rebuild
    // instances from a Parcel; @JvmField exposes it that way.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmuPostListDataModel> = Creator()

        /**
         * The Type_ constants are the string values compared against displayType and are
         * case-sensitive as written, for example "LatLong" and "themeLanding".
         */
        @JvmField
        val Type_ThemeLanding = "themeLanding"

        @JvmField
        val Type_ArticleListing = "articleListing"

        @JvmField
        val Type_HashTagDetail = "hashTagDetail"

        @JvmField
        val Type_Search = "search"

        @JvmField
        val Type_Location_Lat_Long = "LatLong"

        @JvmField
        val Type_Location_District = "District"

        @JvmField
        val Type_ProfileLanding = "ProfileLanding"

        @JvmField
        val Type_MainLanding = "mainLanding"

        @JvmField
        val Type_MainLandingMostUpdate = "mainLandingMostUpdate"

        @JvmField
        val Type_Container = "container"

        @JvmField
        val Type_Bookmark = "Bookmark"

        @JvmField
        val Type_HeroContainerGrid = "HeroContainerGrid"
    }
}
