/*
 * Holds one post tag and makes it Parcelable by hand; writeToParcel and createFromParcel must
 * handle the same four fields in the same order, or the values read back land in the wrong fields.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import android.os.Parcel
import android.os.Parcelable

data class CmuPostDetailTag(
        var isMainTag: Boolean = false,
        var type: String? = "",
        var name: String? = "",
        var id: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // isMainTag is written as 1 or 0, and on reading any nonzero int becomes true.
        parcel.writeInt(if (isMainTag) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CmuPostDetailTag> {
        override fun createFromParcel(parcel: Parcel): CmuPostDetailTag {
            return CmuPostDetailTag(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CmuPostDetailTag?> {
            return arrayOfNulls(size)
        }
    }
}
