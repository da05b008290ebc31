/*
 * Carries a gallery view's data (entry kind, ids, post text, media items, author details, a main
 * tag, the shown position and display and share flags) between Android components as a Parcelable.
 * writeToParcel writes every field in constructor order, and CREATOR reads them back in that same
 * order as positional constructor arguments, so any field added, removed or moved must change in
 * both places together. Nullable fields are written behind an int marker, 0 for null and 1 for
 * present.
 */
package com.dorvarix.android.up.ui.community.gallery.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel

/**
 * 圖片詳細資料頁的 呈現,包含圖片跟上下層的相關資料 entryType :  PlaceInfo, CmuListing, CmuProfile, CmuPostDetail
 */

data class CmuGalleryPM(
    var entryType : String          = CmuGalleryPM.CmuListing,
    var uId : String                = "",
    var pId : String                = "",

    var title : String              = "",
    var content : String            = "",
    var mediaList : MutableList<CmuPostMediaDataModel> = mutableListOf(),

    var uBadgeImage : String        = "",
    var uName : String              = "",
    var uIconPath : String          = "",
    var pDate : String              = "",
    var firstMainTag : CmuPostDetailTag? = null,

    var currentPosition : Int       = 0,
    var enableGotoPostDetail : Boolean  = false,
    var subTagListString : String   = "",
    var originalPostDate : String = "",
    var shareTitle : String         = "",
    var shareUrl : String           = "",
    var shareRemarks  : String      = "",
    var locationName  : String      = "",
    var isShowCmuHeaderView  : Boolean      = true,
    var isShowShareButton :Boolean = true,
    var isVerify : Boolean ?= false
) : Parcelable {
    /**
     * Allowed values for entryType; CmuListing is the constructor default.
     */
    companion object {
        const val PlaceInfo     = "PlaceInfo"
        const val CmuListing     = "CmuListing"
        const val CmuProfile     = "CmuProfile"
        const val CmuPostDetail  = "CmuPostDetail"
        @JvmField val CREATOR = object : Parcelable.Creator<CmuGalleryPM> {
            // Each read must match the type and position of its write; one mismatch shifts every
            // later read and corrupts the rest of the object.
            override fun createFromParcel(source: Parcel): CmuGalleryPM = CmuGalleryPM(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                // media count followed by each item, without per-item null markers
                MutableList(source.readInt()) { CmuPostMediaDataModel.CREATOR.createFromParcel(source) },
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0){null} else {CmuPostDetailTag.CREATOR.createFromParcel(source)},
                source.readInt(),
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0){null} else { source.readInt() != 0}

            )
            override fun newArray(size: Int): Array<CmuGalleryPM?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Booleans are written as ints, 1 for true and 0 for false, and read back as "not zero".
     */
    override fun writeToParcel(dest: Parcel, flags: Int)  = with(dest) {
        writeString(entryType)
        writeString(uId)
        writeString(pId)

        writeString(title)
        writeString(content)
        // The count comes first so the reader knows how many items to build; for two items this
        // writes 2, then each item's own fields, with no null marker per item.
        writeInt(mediaList.size)
        mediaList.forEach { it.writeToParcel(dest, flags) }

        writeString(uBadgeImage)
        writeString(uName)
        writeString(uIconPath)
        writeString(pDate)
        // Writes only the marker for null; when present, writes 1 followed by the tag's own
        // fields, which the reader picks up after seeing a non-zero marker.
        if (firstMainTag == null){ writeInt(0)
        } else { writeInt(1) ; firstMainTag!!.writeToParcel(dest, flags) }

        writeInt(currentPosition)
        writeInt(if(enableGotoPostDetail) 1 else 0)

        writeString(subTagListString)
        writeString(originalPostDate)
        writeString(shareTitle)
        writeString(shareUrl)
        writeString(shareRemarks)
        writeString(locationName)
        writeInt(if(isShowCmuHeaderView) 1 else 0)
        writeInt(if (isShowShareButton) 1 else 0)
        // Three states fit in at most two ints: null writes 0; false writes 1 then 0; true writes
        // 1 then 1. The second int is read only after a non-zero marker.
        if (isVerify == null){ writeInt(0) } else{
            writeInt(1)
            writeInt(if (isVerify!!) 1 else 0)
        }
    }
}
