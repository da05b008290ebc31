/*
 * Holds one badge's flags, text and normal and grey image URLs with sizes so it can pass through
 * an Android Parcel. The Parcel constructor and writeToParcel must read and write the same fields
 * in the same order, because a Parcel carries no field names, so adding or moving a field means
 * changing both together.
 */
package com.dorvarix.android.up.ui.community.badgeList.`object`

import android.os.Parcel
import android.os.Parcelable

data class BadgeDataModel(
    var active: Boolean = false,
    var awarded: Boolean = false,
    var badgeId: String? = "",
    var name: String? = "",
    var description: String? = "",
    var normalImageUrl: String? = "",
    var normalImageHeight: Int? = 0,
    var normalImageWidth: Int? = 0,
    var greyImageUrl: String? = "",
    var greyImageHeight: Int? = 0,
    var greyImageWidth: Int? = 0,
    var fromBadgeListingV2:Boolean = false
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
        ,parcel.readInt() != 0
    ) {
    }

    /**
     * Writes in the exact order the Parcel constructor reads: two booleans as 1 or 0, four
     * strings, two normal-image sizes, the grey URL, two grey sizes, then fromBadgeListingV2.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(active) 1 else 0)
        parcel.writeInt(if(awarded) 1 else 0)
        parcel.writeString(badgeId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(normalImageUrl)
        // A height of 120 writes 1 then 120; a null height writes only 0, so the reader does not
        // read a value.
        normalImageHeight?.let {
            parcel.writeInt(1)
            parcel.writeInt(normalImageHeight!!)
        }?: run{
            parcel.writeInt(0)
        }
        normalImageWidth?.let {
            parcel.writeInt(1)
            parcel.writeInt(normalImageWidth!!)
        }?: run{
            parcel.writeInt(0)
        }
        parcel.writeString(greyImageUrl)
        greyImageHeight?.let {
            parcel.writeInt(1)
            parcel.writeInt(greyImageHeight!!)
        }?: run{
            parcel.writeInt(0)
        }
        greyImageWidth?.let {
            parcel.writeInt(1)
            parcel.writeInt(greyImageWidth!!)
        }?: run{
            parcel.writeInt(0)
        }

        // Written last to match the constructor's last read.
        parcel.writeInt(if(fromBadgeListingV2) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up the Parcelable factory under that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<BadgeDataModel> {
        override fun createFromParcel(parcel: Parcel): BadgeDataModel {
            return BadgeDataModel(parcel)
        }

        override fun newArray(size: Int): Array<BadgeDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
