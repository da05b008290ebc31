/*
 * Carries a gallery post's author, text, date, tag, sharing and location data as a Parcelable so
 * it can travel through Android Parcels. writeToParcel writes eight strings, a flag-prefixed
 * optional tag, six more strings and a flag-prefixed verify value. The private parcel constructor
 * reads them back in exactly that sequence. Adding or reordering a field means changing both sides
 * together, or later reads pick up the wrong values.
 */
package com.dorvarix.android.up.ui.community.gallery.model

import android.os.Parcel
import android.os.Parcelable

import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag

data class CmuGalleryCoverModel(
    var uId: String = "",
    var pId: String = "",
    var title: String = "",
    var content: String = "",
    var uBadgeImage: String = "", //user badge
    var uName: String = "",
    var uIconPath: String = "", //user icon path
    var pDate: String = "",
    var firstMainTag: CmuPostDetailTag? = null,
    var subTagListString: String = "",
    var originalPostDate: String = "",
    var shareTitle: String = "",
    var shareUrl: String = "",
    var shareRemarks: String = "",
    var locationName: String = "",
    var isVerify: Boolean? = false
) :Parcelable{
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt()==0) null else CmuPostDetailTag.CREATOR.createFromParcel(parcel),

        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt()==0) null else parcel.readInt()!=0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uId)
        parcel.writeString(pId)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(uBadgeImage)
        parcel.writeString(uName)
        parcel.writeString(uIconPath)
        parcel.writeString(pDate)

        if (firstMainTag==null) {
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            firstMainTag?.writeToParcel(parcel, flags)

        }


        parcel.writeString(subTagListString)
        parcel.writeString(originalPostDate)
        parcel.writeString(shareTitle)
        parcel.writeString(shareUrl)
        parcel.writeString(shareRemarks)
        parcel.writeString(locationName)

        if (isVerify ==null) {
        parcel.writeInt(0)

        }
          else {
            parcel.writeInt(1)
            parcel.writeInt(if(isVerify == true) 1 else 0)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR, and createFromParcel hands the parcel to
     * the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<CmuGalleryCoverModel> {
        override fun createFromParcel(parcel: Parcel): CmuGalleryCoverModel {
            return CmuGalleryCoverModel(parcel)
        }

        override fun newArray(size: Int): Array<CmuGalleryCoverModel?> {
            return arrayOfNulls(size)
        }
    }

}
