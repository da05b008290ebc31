/*
 * Holds a share link, title and remarks and parcels them as three strings. The Parcel constructor
 * reads them in the same order writeToParcel writes them, so a new field must go into both at the
 * same position. RelatedDocument embeds it through writeToParcel and CREATOR.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

data class ShareInfo(
    var shareUrl: String? = null,
    var shareTitle: String? = null,
    var shareRemarks: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareUrl)
        parcel.writeString(shareTitle)
        parcel.writeString(shareRemarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * RelatedDocument reads nested share info through this creator.
     */
    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        override fun createFromParcel(parcel: Parcel): ShareInfo {
            return ShareInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShareInfo?> {
            return arrayOfNulls(size)
        }
    }
}
