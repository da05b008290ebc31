/*
 * Holds the parcelable state of a merchant listing page: tag name and id, search name, page type,
 * segment, and an optional MerchantTag. writeToParcel and Creator must handle the fields in the
 * same order, with a presence flag in front of the tag.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults are empty strings, a tag id of -1, the listing page type and no tag.
 */
data class MerchantListingPM(
    var mTagName: String = "",
    var mTagID: Int = -1,
    var mSearchName: String = "",
    var pageType: String = Type_Listing,
    var fbSegment: String = "",
    var merchantTag: MerchantTag? = null,

    ): Parcelable {


    companion object {
        const val Type_Listing = "listing"
        const val Type_Search = "search"

        @JvmField
        val CREATOR: Parcelable.Creator<MerchantListingPM> = Creator()
    }
    /**
     * Reads the fields in the exact order writeToParcel writes them; each string is asserted
     * non-null, so a null read throws.
     */
    class Creator: Parcelable.Creator<MerchantListingPM> {
        override fun createFromParcel(parcel: Parcel): MerchantListingPM {
            return MerchantListingPM(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else MerchantTag.CREATOR.createFromParcel(parcel),

            )
        }
        override fun newArray(size: Int): Array<MerchantListingPM?> = arrayOfNulls(size)
    }
    /**
     * A value of 0 means no file descriptors are carried.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mTagName)
        parcel.writeInt(mTagID)
        parcel.writeString(mSearchName)
        parcel.writeString(pageType)
        parcel.writeString(fbSegment)

        // A leading 0/1 marks whether a merchant tag follows
        if (merchantTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            merchantTag!!.writeToParcel(parcel, flags)
        }
    }
}
